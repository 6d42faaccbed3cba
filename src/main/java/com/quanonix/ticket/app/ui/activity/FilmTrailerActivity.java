/*
 * Plays a film trailer whose source string comes from the Intent extra "filmTrailerSource". init
 * inflates the layout, binds the views and creates a Player only when that source is non-empty. A
 * switch to landscape calls init again with the old player, so the new player starts at the old
 * one's saved seek position. The lifecycle methods forward to whichever player is current.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.MediaController;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.media.Player;

/***
 * @Description 预告片播放
 */
public class FilmTrailerActivity extends TicketBaseActivity {

    @Bind(R.id.aft_suface)
    SurfaceView surfaceView;
    @Bind(R.id.aft_progressbar)
    ProgressBar progressBar;

    private Player player;

    private MediaController mediaController;

    private String trailer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // The first setup has no earlier player to take a position from.
        init(null);
    }

    private void initData() {
        trailer = getIntent().getStringExtra("filmTrailerSource");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume(surfaceView);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape rebuilds the view; other configuration changes keep the
        // current layout and player.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            init(player);
        }
    }

    private void init(Player lastPlayer) {
        setContentView(R.layout.activity_film_trailer);
        ButterKnife.bind(this);

        if (!AndroidUtil.getInstance().isEmpty(trailer)) {
            mediaController = new MediaController(this);
            player = new Player(surfaceView, progressBar);
            player.setPlayUrl(trailer);
            player.setMediaController(mediaController);
            if (lastPlayer != null) {
                // The seek position is copied before the old player is destroyed, because
                // destroying it first would lose the position.
                player.setSeekWhenPrepared(lastPlayer.getmSeekWhenPrepared());
                lastPlayer.destory();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.destory();
        }
    }
}
