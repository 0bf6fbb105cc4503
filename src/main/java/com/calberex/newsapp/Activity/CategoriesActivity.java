/*
 * A live database listener refills the list the adapter was built on each time "NewsCat" changes,
 * and a wait dialog covers the screen until the first answer or a failure arrives. onDestroy
 * removes the listener that onCreate registered, so onCreate must have run first.
 */
package com.calberex.newsapp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calberex.newsapp.Adapters.MainCategoryAdapter;
import com.calberex.newsapp.Models.Categories;
import com.calberex.newsapp.R;
import com.calberex.newsapp.databinding.LayoutAllNewsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the "NewsCat" categories one per row; a tap opens that category's news list.
 */
public class CategoriesActivity extends AppCompatActivity {
    /**
     * Handed to the adapter as is, so it is only cleared and refilled, never replaced; a new list
     * object would leave the adapter showing the old one.
     */
    ArrayList<Categories> categoriesArrayList = new ArrayList<>();
    LayoutAllNewsBinding binding;
    MainCategoryAdapter mainCategoryAdapter;
    DatabaseReference myRef;
    ValueEventListener categoriesListener;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_all_news);
        myRef = FirebaseDatabase.getInstance().getReference("NewsCat");
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.pls_wait));
        // The dialog is shown before the listener is added, so the first answer finds it open to
        // dismiss.
        dialog.show();

        // A span count of 1 makes the grid a single column.
        binding.rvContent.setLayoutManager(new GridLayoutManager(this, 1));
        binding.rvContent.setItemAnimator(new DefaultItemAnimator());
        mainCategoryAdapter = new MainCategoryAdapter(categoriesArrayList, this);
        binding.rvContent.setAdapter(mainCategoryAdapter);

        // addValueEventListener returns the listener it was given, which is kept so onDestroy can
        // remove that same one. It fires with the current children and again after each change.
        categoriesListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<Categories> categoriesList = new ArrayList<>();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    categoriesList.add(postSnapshot.getValue(Categories.class));
                }
                // Clearing before adding makes each answer replace the rows instead of adding to
                // the last answer's rows; with three categories, a second answer still leaves
                // three rows.
                categoriesArrayList.clear();
                categoriesArrayList.addAll(categoriesList);
                mainCategoryAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A failed read still closes the dialog and leaves the list as it was.
                dialog.dismiss();
            }
        });

        binding.inclHeader.tvHeading.setText(getResources().getString(R.string.categories));
        binding.inclHeader.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myRef.removeEventListener(categoriesListener);
    }
}
