package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Abstract class used to implement views and behavior for the sliding panels.
 * <p/>
 * Such views are shown at the top or at the bottom of the screen.
 * The behavior of the app when no sliding panel is desired
 * can be implemented transparently by using the {@code NoOpSlidingPanel}
 * <p/>
 * Concrete sliding panel implementations are displayed by calling
 * {@link #show(android.app.Activity, android.view.ViewGroup, net.mivorio.dev421413.app561675.SwipeDirection)}
 * with the parent {@code ViewGroup} in the method's arguments list.
 */

public abstract class SlidingPanel {


    /**
     * a reference to the {@code SlidingPanelHost} instance of this
     * {@code SlidingPanel} instance
     */
    SlidingPanelHost host;

    /**
     * flags if this sliding panel is currently shown
     */
    boolean shown = false;

    /**
     * flags if this sliding panel has been dismissed
     */
    private boolean dismissed = false;


    /**
     * Concrete subclasses can use this method to specify the resource
     * ID to use when deciding which resources should be loaded into
     * the sliding panel and eventually added to the {@code ViewGroup}
     * passed to {@link #show(android.app.Activity, android.view.ViewGroup, net.mivorio.dev421413.app561675.SwipeDirection)}
     *
     * @return the resource id to load under
     */
    protected abstract int getLayoutResId();


    /**
     * Subclasses can use this method to report if the sliding panel needs
     * to be shown. When it returns true the method
     * {@link #bindView(android.app.Activity, android.view.View)} is called
     * afterwards
     * Useful to implement app-specific logic that decides if the
     * sliding panel is still valid and if it needs to be displayed
     * @return true if the sliding panel needs to be displayed
     */
    protected abstract boolean canShow();

    /**
     * Called when the view hierarchy has been inflated successfully,
     * prior to being anchored to the container {@code ViewGroup}
     * Subclasses should implement/override this method to attach whatever logic
     * is needed for proper handling of the UI components of the sliding panel.
     *
     * @param activity the host {@code Activity}
     * @param view     the view containing children capable of user interaction
     * @return true if the view has been bound successfully
     */
    protected abstract boolean bindView(Activity activity, View view);


    /**
     * Override this method to implement when and how the view provided
     * attaching process starts.
     *
     * @param activity the host {@link android.app.Activity} reference
     */
    protected void onAttach(Activity activity) {
    }

    /**
     * Override this method to implement when and how the view provided
     * attaching process ends
     *
     * @param activity the host {@link android.app.Activity} reference
     */

    protected void onDetach(Activity activity) {
    }


    /**
     * Override this method to implement when ad how
     * view disposing in memory ends
     *
     * @param activity the host {@link android.app.Activity} reference
     */
    protected void onDestroy(Activity activity) {
    }


    /**
     * Override this method to implement what the panel does
     * when its host {@code Activity} resumes
     *
     * @param activity the host {@link android.app.Activity} reference
     */
    protected void onResume(Activity activity) {
    }


    /**
     * Override this method to implement what the panel does
     * when its host {@code Activity} pauses
     *
     * @param activity the host {@link android.app.Activity} reference
     */
    protected void onPause(Activity activity) {
    }


    /**
     * Displays the {@code SlidingPanel} view
     *
     * @param activity  the {@code Activity} that will show this instance
     * @param container the {@code ViewGroup} where the view's content will be added
     * @param flow      specifies the direction where to slide the instance once added to the container
     * @return result code, true if the view was successfully
     *         displayed
     */
    public boolean show(final Activity activity, final ViewGroup container, SwipeDirection flow) {
        // Returns false without inflating anything when either the activity or the container is
        // missing.
        if (activity == null || container == null) {
            return false;
        }
        boolean result = false;
        View root = null;
        LayoutInflater inflater = activity.getLayoutInflater();
        int layoutToLoad = getLayoutResId();
        // Inflation happens only when the subclass allows it through canShow(); otherwise root
        // stays null and nothing is added to the container.
        if (canShow()) {
            if (inflater != null) {
                // Inflated with a null parent, so layout params from the layout's root element are
                // not applied until addView attaches it.
                root = inflater.inflate(layoutToLoad, null);
                if (root != null) {
                    // The boolean returned by bindView is ignored; the view is added to the
                    // container even if binding reports failure.
                    bindView(activity, root);
                }
            }
        }

        if (root != null) {
            // The panel is attached before any animation is set up, so it is visible immediately
            // and the slide only happens later.
            container.addView(root);
            switch (flow) {
                case DOWN:
                    // To translate this sliding panel down, we are telling the sliding animation;
                    // Keep on X-Axis unchanged, from current Y position(0)
                    // To reach final Y to height of the sliding panel view(based on toYDelta's value)
                    if (ScreenSizeUtils.isSmallScreen(activity)) {
                        // The Handler is bound to the calling thread's looper, so show must be
                        // called from a thread with a looper, normally the UI thread.
                        Handler handler = new Handler();
                        // RELATIVE_TO_SELF with 1.0 moves the view down by its own full height,
                        // for example 120 px for a 120 px tall panel.
                        float toYDelta = 1.0f;
                        TranslateAnimation slideAnimation = new TranslateAnimation(
                                TranslateAnimation.RELATIVE_TO_SELF,
                                0, TranslateAnimation.RELATIVE_TO_SELF,
                                0, TranslateAnimation.RELATIVE_TO_SELF,
                                0, TranslateAnimation.RELATIVE_TO_SELF,
                                toYDelta
                        );
                        // The slide lasts 500 ms and accelerates, so it starts slowly and leaves
                        // quickly.
                        slideAnimation.setDuration(500);
                        slideAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                        slideAnimation.setAnimationListener(new PanelAnimationListener(root));
                        // #################
                        // posting delayed
                        // #################
                        AnimationStarter delayedAnimation = new AnimationStarter(root, slideAnimation);
                        // ####################
                        // scheduled execution
                        // ####################
                        handler.postDelayed(delayedAnimation, 20000L);
                        // This assignment is redundant because result is also set to true after
                        // the switch.
                        result = true;
                    }
                    break;
                case UP:
                    // To translate this sliding panel up, we are telling the sliding animation;
                    // Keep on X-Axis unchanged, from current Y position(0)
                    // To reach final Y to height of the sliding panel view(based on toYDelta's value)
                    if (ScreenSizeUtils.isSmallScreen(activity)) {
                        Handler handler = new Handler();
                        // A value of -1.0 moves the view up by its own height, sliding it off the
                        // top edge.
                        float toYDelta = -1.0f;
                        TranslateAnimation slideAnimation = new TranslateAnimation(
                                TranslateAnimation.RELATIVE_TO_SELF,
                                0, TranslateAnimation.RELATIVE_TO_SELF,
                                0, TranslateAnimation.RELATIVE_TO_SELF,
                                0, TranslateAnimation.RELATIVE_TO_SELF,
                                toYDelta
                        );
                        slideAnimation.setDuration(500);
                        slideAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                        slideAnimation.setAnimationListener(new PanelAnimationListener(root));
                        // #################
                        // posting delayed
                        // #################
                        AnimationStarter delayedAnimation = new AnimationStarter(root, slideAnimation);
                        // ####################
                        // scheduled execution
                        // ####################
                        handler.postDelayed(delayedAnimation, 20000L);
                    }
                    break;
                default:
                    break;
            }
            // Any inflated panel counts as shown, including on screens that are not small or with
            // a flow value that schedules no slide.
            result = true;
        }
        return result;
    }


}
