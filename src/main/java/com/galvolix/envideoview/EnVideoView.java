/*
 * Wraps a VideoView with a top bar and a bottom bar holding a play button and seek bar, and limits
 * playback to a trim range from trimStart to endPosition in milliseconds. The seek bar works
 * relative to trimStart, so its progress 0 is the trim start and its maximum is the trim length.
 * While the video plays, PositionHandler polls the player position and feeds updateProgress, which
 * pauses at endPosition. hideHandler fades the bars out two seconds after playback starts or the
 * controls reappear. Prepared and error callbacks from the VideoView fan out to listener lists,
 * and an error drops videoView to null until refreshTrim rebinds it.
 */
package com.galvolix.envideoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import resources.Drawables;
import resources.Ids;
import resources.Layouts;
import resources.Strings;

public class EnVideoView extends FrameLayout {
  /**
   * Message 2 on this handler drives the position polling, and removing message 2 is how polling
   * is stopped.
   */
  private final PositionHandler positionHandler = new PositionHandler(this);
  /**
   * Runs hideControlsTask after the two-second delays posted by startPlayback, showControls and
   * the end of a seek-bar drag.
   */
  private Handler hideHandler = new Handler();
  /**
   * Default width-to-height ratio used by onMeasure, roughly 16:9; a value of zero turns the
   * sizing off.
   */
  private double aspectRatio = 1.7777777910232544;
  private ObjectAnimator bottomFadeAnimator;
  /**
   * Absolute end of the trim range in ms; playback pauses when the polled position reaches it.
   */
  private int endPosition;
  private List<MediaPlayer.OnErrorListener> errorListeners;
  ImageView playButton;
  LinearLayout bottomBar;
  private Runnable hideControlsTask;
  private boolean hasDuration;
  private ObjectAnimator topFadeAnimator;
  private int mediaDuration;
  private int minValue;
  private boolean prepared;
  private List<MediaPlayer.OnPreparedListener> preparedListeners;
  /**
   * When true, the next startPlayback jumps to trimStart first; it is set after completion, after
   * reaching the end and on rebinding, and cleared by user seeks.
   */
  private boolean seekToStartPending;
  SeekBar seekBar;
  ImageView trimButton;
  /**
   * Absolute start of the trim range in ms; the seek bar's progress is offset by this value.
   */
  private int trimStart;
  private int totalDuration;
  private Uri videoUri;
  LinearLayout topBar;
  VideoView videoView;
  TextView currentTimeView;
  TextView totalTimeView;

  /**
   * Holds the intended state and flips as soon as a fade starts, not when the fade ends.
   */
  private boolean controlsVisible;

  public EnVideoView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    aspectRatio = 1.7777777910232544;
    prepared = false;
    seekToStartPending = true;
    controlsVisible = true;
    preparedListeners = new ArrayList<>();
    errorListeners = new ArrayList<>();
    // Fades only while playing; when paused, fadeOutControls keeps or restores the bars instead.
    hideControlsTask = new Runnable() {
      @Override 
      public void run() {
        fadeOutControls(1000);
      }
    };
    // Both internal listener fields must be set before initViews, because bindVideoView adds them
    // to the lists; otherwise null would be added, which the dispatchers skip.
    internalPreparedListener = new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        onVideoPrepared(mp);
      }
    };
    internalErrorListener = new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        if(videoView != null)
          videoView.setVisibility(INVISIBLE);
        // With videoView null, a play tap shows a dialog and most methods do nothing until
        // refreshTrim or setVideoURI rebinds the view.
        videoView = null;
        positionHandler.removeMessages(2);
        seekBar.setEnabled(false);
        seekBar.setProgress(0);
        updateTimeLabels();
        showControls(0);
        return true;
      }
    };
    initViews();
  }

  private void updateTimeLabels() {
    currentTimeView.setText(formatTime(seekBar.getProgress()));
    // The total label shows the trim length, not the full media length.
    totalTimeView.setText(formatTime(endPosition - trimStart));
  }

  private boolean isControlsVisible() {
    return controlsVisible;
  }
  
  private void startPlayback() {
    if(videoView == null)
      return;
    // Jumps to trimStart only on the first start after a load, a completion or reaching the end,
    // so resuming from a pause continues in place.
    if(seekToStartPending) {
      seekToStartPending = false;
      seekTo(trimStart);
    }
    // Starts the polling loop; PositionHandler reschedules itself every 10 ms while the player is
    // playing.
    positionHandler.sendEmptyMessage(2);
    hideHandler.postDelayed(hideControlsTask, 2000L);
    videoView.start();
    playButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), Drawables.playIcon));
  }
  
  private void fadeOutControls(int durationMs) {
    hideHandler.removeCallbacks(hideControlsTask);
    // When not playing, the bars stay visible: a visible set is left alone and a hidden set is
    // shown at once.
    if(videoView == null || !videoView.isPlaying()) {
      if(isControlsVisible())
        return;
      showControls(0);
      return;
    }
    if(isControlsVisible()) {
      if(topFadeAnimator != null)
        topFadeAnimator.cancel();
      if(bottomFadeAnimator != null)
        bottomFadeAnimator.cancel();
      controlsVisible = false;
      // The listeners set a bar INVISIBLE only if playback is still running when its fade ends or
      // is cancelled.
      topFadeAnimator = ObjectAnimator.ofFloat(topBar, "alpha", 1.0F, 0.0F).setDuration(durationMs);
      topFadeAnimator.addListener(new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
          if(videoView != null && videoView.isPlaying())
            topBar.setVisibility(INVISIBLE);
        }
        @Override
        public void onAnimationCancel(Animator animation) {
          if(videoView != null && videoView.isPlaying())
            topBar.setVisibility(INVISIBLE);
        }
      });
      bottomFadeAnimator = ObjectAnimator.ofFloat(bottomBar, "alpha", 1.0F, 0.0F).setDuration(durationMs);
      bottomFadeAnimator.addListener(new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
          if(videoView != null && videoView.isPlaying())
            bottomBar.setVisibility(INVISIBLE);
        }
        @Override
        public void onAnimationCancel(Animator animation) {
          if(videoView != null && videoView.isPlaying())
            bottomBar.setVisibility(INVISIBLE);
        }
      });
      topFadeAnimator.start();
      bottomFadeAnimator.start();
    }
  }

  private void togglePlayback() {
    if(videoView == null) {
      Context context = getContext();
      try {
        // A context that is not an Activity throws ClassCastException here, which falls into the
        // toast branch below.
        final Activity activity = (Activity) context;
        Dialog dialog = (new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth))
        .setTitle(Strings.title)
        .setMessage(Strings.message)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
          }
        })
        
        .setCancelable(true)
        .create();
        if(!activity.isFinishing()) {
          dialog.show();
        }
      } catch(Exception e) {
        Toast toast = Toast.makeText(context.getApplicationContext(), Strings.toastMessage, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
      } 
    }else{
      if(videoView.isPlaying())
        pausePlayback();
      else
        startPlayback();
    }
  }

  private void initViews() {
    View inflatedView = LayoutInflater.from(getContext()).inflate(Layouts.videoLayout, this);
    bottomBar = inflatedView.findViewById(Ids.bottomBar);
    playButton = inflatedView.findViewById(Ids.playButton);
    trimButton = inflatedView.findViewById(Ids.trimButton);
    topBar = inflatedView.findViewById(Ids.topBar);
    currentTimeView = inflatedView.findViewById(Ids.currentTimeView);
    seekBar = inflatedView.findViewById(Ids.seekBar);
    totalTimeView = inflatedView.findViewById(Ids.totalTimeView);
    bindVideoView();
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        onUserSeek(progress, fromUser);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        // Holding the thumb keeps the controls from hiding during a drag.
        hideHandler.removeCallbacks(hideControlsTask);
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // onUserSeek stopped polling, so polling and the hide timer restart here if the video is
        // still playing.
        if(videoView != null && videoView.isPlaying()) {
          positionHandler.sendEmptyMessage(2);
          hideHandler.postDelayed(hideControlsTask, 2000L);
        }
      }
    });
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                toggleControls();
                return true;
            }
        });
      
      setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
              gestureDetector.onTouchEvent(event);
              // Consumes all touches so that a single tap reaches the gesture detector and toggles
              // the controls.
              return true;
          }
      });
  
      playButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View arg0) {
              togglePlayback();
          }
      });
    // Stays hidden until setOnTrimClickListener supplies a listener.
    trimButton.setVisibility(GONE);
  }

  private void toggleControls() {
    if(isControlsVisible()) {
      fadeOutControls(500);
    }else{
      showControls(500);
    }
  }

  private void onUserSeek(int progress, boolean fromUser) {
    if(prepared && fromUser) {
      // Seek bar progress is relative: with trimStart 5000 and progress 3000, the target is 8000
      // ms.
      int currentSeek = progress + trimStart;
      // Polling stops so that it does not overwrite the dragged thumb position.
      positionHandler.removeMessages(2);
      if(currentSeek <= trimStart) {
        currentSeek = trimStart;
        updateProgress(trimStart);
        seekToStartPending = false;
      } else
      if(currentSeek >= endPosition) {
        currentSeek = endPosition;
        updateProgress(endPosition);
      } else {
        seekToStartPending = false;
        updateTimeLabels();
      }
      seekTo(currentSeek);
    }
  }

  private void pausePlayback() {
    if(videoView != null && videoView.isPlaying()) {
      positionHandler.removeMessages(2);
      showControls(0);
      videoView.pause();
      playButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), Drawables.pauseIcon));
    }
  }

  /**
   * Sets the icon and hide timer from the playing state, then fades both bars in only if they were
   * hidden. Running fades are cancelled first, so their end handlers run before the bars are made
   * visible again.
   */
  private void showControls(int fadeTimeMS) {
    hideHandler.removeCallbacks(hideControlsTask);
    if(videoView != null && videoView.isPlaying()) {
      hideHandler.postDelayed(hideControlsTask, 2000L);
      playButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), Drawables.playIcon));
    } else {
      playButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), Drawables.pauseIcon));
    }
    if(!isControlsVisible()) {
      if(topFadeAnimator != null)
        topFadeAnimator.cancel();
      if(bottomFadeAnimator != null)
        bottomFadeAnimator.cancel();
      controlsVisible = true;
      topBar.setVisibility(VISIBLE);
      topFadeAnimator = ObjectAnimator.ofFloat(topBar, "alpha", 0.0F, 1.0F).setDuration(fadeTimeMS);
      topFadeAnimator.start();
      bottomBar.setVisibility(VISIBLE);
      bottomFadeAnimator = ObjectAnimator.ofFloat(bottomBar, "alpha", 0.0F, 1.0F).setDuration(fadeTimeMS);
      bottomFadeAnimator.start();
    }
  }

  private void onVideoPrepared(MediaPlayer player) {
    // The dispatcher sets prepared before calling this, so only a dropped player is skipped.
    if(videoView == null) {
      return;
    }
    if(!hasDuration) {
      initTrim(player.getDuration(), 0, player.getDuration());
    }
    setTrimRange(trimStart, endPosition);
    updateTimeLabels();
  }

  private void setVideoURI(Uri uri) {
    if(uri == null) {
      return;
    }
    // A new source resets prepared so that the dispatcher forwards the next onPrepared to the
    // listeners.
    prepared = false;
    seekBar.setEnabled(true);
    bindVideoView();
    videoView.setVisibility(VISIBLE);
    videoView.setVideoURI(uri);
    videoUri = uri;
    
    if(videoView != null) {
      videoView.seekTo(200);
      videoView.requestFocus();
    }
  }
  

  
  private void bindVideoView() {
    seekToStartPending = true;
    videoView = findViewById(Ids.videoView);
    // Removing before adding keeps a single copy of the internal listener across repeated binds.
    errorListeners.remove(internalErrorListener);
    errorListeners.add(internalErrorListener);
    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        for(Iterator<MediaPlayer.OnErrorListener> iterator = errorListeners.iterator(); iterator.hasNext();) {
          MediaPlayer.OnErrorListener listener = iterator.next();
          if(listener != null) {
            listener.onError(mp, what, extra);
          }
        }
        // Returning true to VideoView marks the error as handled, so VideoView shows no error
        // dialog of its own.
        return true;
      }
    });
    
    preparedListeners.remove(internalPreparedListener);
    preparedListeners.add(internalPreparedListener);
    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
      
      Log.i("TotalDuration::",""+mp.getDuration());
        
        // Only the first onPrepared after each setVideoURI is forwarded.
        if(!prepared) {
          prepared = true;
          Iterator<MediaPlayer.OnPreparedListener> iterator = preparedListeners.iterator();
          while(iterator.hasNext()) {
            MediaPlayer.OnPreparedListener listener = iterator.next();
            if(listener != null)
              listener.onPrepared(mp);
          }
        }
      }
    });
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        onPlaybackCompleted();
      }
    });
  }

  private void onPlaybackCompleted() {
    showControls(500);
    // The next play starts again from trimStart.
    seekToStartPending = true;
  }

  private void updateProgress(int progress) {
    // Clamps to the trim end and stops playback; pausePlayback also removes the polling message.
    if(progress >= endPosition) {
      pausePlayback();
      seekToStartPending = true;
      progress = endPosition;
    }
    // After an error the seek bar is disabled and stays at 0, while the labels still update.
    if(seekBar.isEnabled())
      seekBar.setProgress(progress - trimStart);
    updateTimeLabels();
  }

  private String formatTime(int timeMS) {
    // Example: 3725000 ms is 3725 s, which gives 1:02:05; 65000 ms gives 01:05, with no hour
    // field.
    int totalSeconds = timeMS / 1000;
    int seconds = totalSeconds % 60;
    int minutes = totalSeconds / 60 % 60;
    int hours = totalSeconds / 3600;
    Formatter formatter = new Formatter();
    if(hours > 0)
      return formatter.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds).toString();
    else
      return formatter.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
  }

  /**
   * A prepared player lost to an error is rebound and reloads the last URI.
   */
  public void refreshTrim(int startMS, int endMS) {
    // Does nothing until initTrim or the first prepare has set a duration.
    if(hasDuration) {
      setTrimRange(startMS, endMS);
      if(prepared && videoView == null) {
        seekBar.setEnabled(true);
        bindVideoView();
        videoView.setVisibility(VISIBLE);
        setVideoURI(videoUri);
      }
    }
  }

  public void initTrim(int totalDurationMS, int defaultStartMS, int defaultEndMS) {
    // A duration of zero or less is ignored and hasDuration stays false, so setTrimRange keeps
    // returning early.
    if(totalDurationMS <= 0) {
      return;
    }
    
      // A requested range longer than the media falls back to the whole media: with total 10000, a
      // range of 0..12000 becomes 0..10000.
      if (defaultEndMS - defaultStartMS > totalDurationMS) {
          defaultStartMS = 0;
          defaultEndMS = totalDurationMS;
      }
      
    minValue = 0;
    mediaDuration = totalDurationMS;
    totalDuration = totalDurationMS;
    hasDuration = true;
    setTrimRange(defaultStartMS, defaultEndMS);
    
      
  }

  public void setTrimRange(int startPositionMS, int endPositionMS) {
    if(!hasDuration)
      return;
    // Each bound is repaired on its own: with mediaDuration 10000, a start of 12000 becomes 0 and
    // an end of 15000 becomes 10000, while a valid start with end 15000 keeps the start.
    if(startPositionMS < minValue || startPositionMS > mediaDuration
        || endPositionMS < startPositionMS || endPositionMS > mediaDuration) {
      if(startPositionMS < 0 || startPositionMS > mediaDuration)
        startPositionMS = 0;
      if(endPositionMS < startPositionMS || endPositionMS > mediaDuration)
        endPositionMS = mediaDuration;
    }
    // endPosition is stored before seekTo, whose range check reads both bounds.
    endPosition = endPositionMS;
    // Seeks only when the start moves, so changing only the end leaves the current position alone.
    if(trimStart != startPositionMS) {
      trimStart = startPositionMS;
      seekTo(startPositionMS);
    }
    // The maximum is the trim length; updateProgress then puts the thumb at progress 0.
    seekBar.setMax(endPosition - trimStart);
    updateProgress(trimStart);
  }

  public int getCurrentPosition() {
    if(videoView != null && prepared)
      return videoView.getCurrentPosition();
    else
      return 0;
  }

  public int getDuration() {
    if(videoView != null)
      return videoView.getDuration();
    // Returns -1 when no VideoView is bound, as after an error.
    return -1;
  }

  public int getEndPosition() {
    return endPosition;
  }

  public int getStartPosition() {
    return trimStart;
  }

  public int getTotalDuration() {
    return totalDuration;
  }

  public int getTrimDuration() {
    return endPosition - trimStart;
  }

  public void pause() {
    pausePlayback();
  }

  public void stop() {
    if(videoView != null)
      videoView.stopPlayback();
  }

  
  
  
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A ratio of zero leaves measuring entirely to FrameLayout.
    if(aspectRatio > 0.0D) {
      int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
      int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
      // Guards the division below against a zero height spec.
      if(viewHeight <= 0) {
        viewHeight = 1;
      }
      int horizontalPadding = getPaddingLeft() + getPaddingRight();
      int verticalPadding = getPaddingTop() + getPaddingBottom();
      int width = viewWidth - horizontalPadding;
      int height = viewHeight - verticalPadding;
      double viewAspectRatio = (double) width / (double) height;
      // A positive value means the content area is too tall for the ratio. Example: 1000 by 1000
      // with no padding at 16:9 gives 0.78, so height becomes 1000 / 1.778 = 562.
      double aspectDifference = (aspectRatio / viewAspectRatio) - 1.0D;
      // Differences under 1 percent keep the incoming specs unchanged.
      if(!(Math.abs(aspectDifference) < 0.01D)) {
        if(aspectDifference > 0.0D)
          height = (int) ((double) width / aspectRatio);
        else
          width = (int) ((double) height * aspectRatio);
        width += horizontalPadding;
        height += verticalPadding;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
  }

  public void addOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
    // Null listeners and duplicates are ignored.
    if(listener != null && !preparedListeners.contains(listener)) {
      preparedListeners.add(listener);
    }
  }

  public void setAspectRatio(double aspectRatio) {
    // Negative ratios throw; zero turns the aspect sizing off.
    if(aspectRatio < 0.0D)
      throw new IllegalArgumentException();
    if(this.aspectRatio != aspectRatio) {
      this.aspectRatio = aspectRatio;
      requestLayout();
    }
  }

  public void setOnTrimClickListener(View.OnClickListener listener) {
    trimButton.setOnClickListener(listener);
    trimButton.setVisibility(listener != null ? VISIBLE : GONE);
  }

  public void setVideoPath(String path) {
    if(path == null) {
      return;
    } else {
      setVideoURI(Uri.fromFile(new File(path)));
    }
  }

  public void seekTo(int seek) {
    // Targets outside the trim range are dropped without notice, as are seeks made before the
    // player is prepared.
    if(seek < trimStart || seek > endPosition) {
      return;
    }
    if(videoView != null && prepared)
      videoView.seekTo(seek);
  }

  // Polls the playback position while the video is playing.
  private static class PositionHandler extends Handler {
    /**
     * The weak reference lets the view be collected while messages are still queued.
     */
    private final WeakReference<EnVideoView> viewRef;

    /**
     * Each message runs one poll and reschedules only while playing, so a pause, including the
     * end-of-trim pause in updateProgress, ends the loop.
     */
    public void handleMessage(Message msg) {
      EnVideoView view = viewRef.get();
      if(view != null && view.videoView != null) {
        int progress = view.videoView.getCurrentPosition();
        view.updateProgress(progress);
        if(view.videoView.isPlaying())
          sendEmptyMessageDelayed(2, 10L);
      }
    }

    PositionHandler(EnVideoView view) {
      viewRef = new WeakReference<>(view);
    }
  }
  
  private MediaPlayer.OnPreparedListener internalPreparedListener;
  private MediaPlayer.OnErrorListener internalErrorListener;
}
