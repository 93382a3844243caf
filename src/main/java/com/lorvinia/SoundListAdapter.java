/*
 * ArrayAdapter that fills each list row with a title and a description from two parallel arrays
 * and adds a play button to the row. A tap plays a raw audio resource through the single
 * MediaPlayer kept in AdHelper.AppState. The sound is chosen by the row index plus
 * AppState.lessonOffset, and the chosen index and URI are also written back to AppState.
 */
package com.lorvinia;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import turkish.courses.offline.R;

public class SoundListAdapter extends ArrayAdapter {

    /**
     * These hold only the views of the row that getView built most recently, because each call
     * overwrites them.
     */
    ImageButton playButton;
    TextView titleView;
    TextView descriptionView;
    private final Activity activity;
    private final String[] titles;
    private final String[] descriptions;

    /**
     * titles sets the row count. descriptions needs at least as many entries, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public SoundListAdapter(Activity activity, String[] titles, String[] descriptions) {
        super(activity, R.layout.customlistview, titles);
        this.activity = activity;
        this.titles = titles;
        this.descriptions = descriptions;

    }

    private String buildAudioUri(int index) {
        AdHelper.AppState.soundUri = "android.resource://" + AdHelper.AppState.packageName + "/raw/a" + Integer.toString(index + 1);
        return AdHelper.AppState.soundUri;
    }

    /**
     * Only positions from 0 up to but not including 130 replace soundIndex; any other value falls
     * back to whatever soundIndex already holds. The cast truncates, so 12.0 becomes 12.
     */
    public void playAudioAt(final double position) {
        if (position >= 0 && position < 130) {
            AdHelper.AppState.soundIndex = (int) position;
        }
        AdHelper.AppState.soundUri = buildAudioUri(AdHelper.AppState.soundIndex);

        // MainActivity.onDestroy releases and clears the shared player, so a new one is made here.
        if (AdHelper.AppState.mediaPlayer == null) {
            AdHelper.AppState.mediaPlayer = new MediaPlayer();
        }
        // reset puts the player back in its idle state, which setDataSource requires whether the
        // player is new or already used.
        AdHelper.AppState.mediaPlayer.reset();

        try {
            AdHelper.AppState.mediaPlayer.setDataSource(
                    AdHelper.AppState.appContext, Uri.parse(AdHelper.AppState.soundUri));
        } catch (Exception e) {
        }

        try {
            // prepare blocks until the data source is ready for start.
            AdHelper.AppState.mediaPlayer.prepare();
        } catch (Exception e) {
        }

        if (AdHelper.AppState.mediaPlayer.isPlaying()) {

            AdHelper.AppState.mediaPlayer.stop();
        }


        AdHelper.AppState.mediaPlayer.start();

    }

    @NonNull
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.customlistview, null, true);
        titleView = rowView.findViewById(R.id.text111);
        descriptionView = rowView.findViewById(R.id.text222);
        titleView.setText(titles[position]);
        descriptionView.setText(descriptions[position]);
        playButton = rowView.findViewById(R.id.imageButton67);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged makes the list rebuild its rows, each through a new getView
                // call.
                SoundListAdapter.this.notifyDataSetChanged();
                // The sound index is the row index plus the shared lessonOffset. Row 3 with offset
                // 10 plays index 13, which is file a14.
                playAudioAt(position + AdHelper.AppState.lessonOffset);

            }
        });


        return rowView;
    }

}
