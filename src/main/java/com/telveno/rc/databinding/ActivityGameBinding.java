/*
 * Pairs a game screen's root ConstraintLayout with its GameView; both are set once by the
 * constructor.
 */
package com.telveno.rc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.game.GameView;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GameView gameView;

  /**
   * Stores both references with no checks.
   */
  public ActivityGameBinding(@NonNull ConstraintLayout rootView, @NonNull GameView gameView) {
    this.rootView = rootView;
    this.gameView = gameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
