/*
 * Keeps final references to a game screen's root, game view, rocker view and score text, all set
 * once by the constructor.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.game.GameView2;
import com.telveno.rc.mvvm.view.widget.game.RockerView;

public final class ActivityGame2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GameView2 gameView;

    @NonNull
    public final RockerView rockerView;

    @NonNull
    public final TextView scoreText;

    /**
     * Stores references without checks; the given views should belong to the tree under rootView.
     */
    public ActivityGame2Binding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull GameView2 gameView,
            @NonNull RockerView rockerView, @NonNull TextView scoreText) {
        this.rootView = rootView;
        this.gameView = gameView;
        this.rockerView = rockerView;
        this.scoreText = scoreText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same rootView on every call.
        return rootView;
    }
}
