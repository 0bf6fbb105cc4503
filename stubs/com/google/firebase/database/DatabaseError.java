// Stand-in for Firebase Realtime Database's error (see FirebaseDatabase): the tree in memory never
// refuses a read, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {
}
