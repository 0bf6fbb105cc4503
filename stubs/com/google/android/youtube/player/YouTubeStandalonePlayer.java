// Stand-in for the YouTube Android Player API, whose player lives in the YouTube app (not here):
// the intent views the video's watch page and carries the video id and the developer key.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class YouTubeStandalonePlayer {

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))
                .putExtra("video_id", videoId)
                .putExtra("developer_key", developerKey);
    }
}
