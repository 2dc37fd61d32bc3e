/*
 * Keeps one static reference per panel type and forwards activity lifecycle calls to each panel
 * that exists. It also picks the next fallback panel to place into a layout. All state is static,
 * so every instance shares the same panels and the same fallback index. attachAll, resumeAll and
 * pauseAll walk the panels in one fixed order and skip null ones. showNextFallback advances the
 * shared index, may create a panel, inflates it in place of the given view and binds it;
 * resetFallbackIndex restarts that sequence.
 */
package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.view.View;

public final class FallbackManager implements FallbackHost {
    /**
     * Panel references are private and start null. Within this class the only assignment is
     * leadBoltPanel in showNextFallback, so the lifecycle methods reach only panels that are
     * non-null at the moment they run.
     */
    private static GoogleNowPanel googleNowPanel = null;
    private static MillennialMediaPanel millennialMediaPanel = null;
    private static HiddenSlidingPanel hiddenSlidingPanel = null;
    private static StartAppPanel startAppPanel = null;
    private static AdColonyPanel adColonyPanel = null;
    private static LeadBoltTestPanel leadBoltTestPanel = null;
    private static NoOpSlidingPanel noOpSlidingPanel = null;
    private static final boolean otherNetworkEnabled = false;
    private static InMobiPanel inMobiPanel = null;
    private static DisabledSwipeHandler disabledSwipeHandler = null;
    private static AdMobPanel adMobPanel = null;
    private static LeadBoltPanel leadBoltPanel = null;
    /**
     * Shared position in the fallback sequence, 0 by default. showNextFallback moves it forward
     * and resetFallbackIndex sets it back to 0.
     */
    private static int mCurrentFallbackIndex;
    private static int slot0 = -1;
    private static int slot1 = -1;
    private static int slot2 = -1;
    private static int slot3 = -1;
    private static int slot4 = -1;
    private static int slot5 = -1;
    private static int slot6 = 0;
    private static int slot7 = -1;
    private static int slot8 = -1;
    private static int slot9 = -1;
    private static int slot10 = -1;
    private static int slot11 = -1;
    private static int slot12 = -1;
    private static int slot13 = -1;
    private static int slot14 = -1;
    private static int slot15 = -1;
    private static int slot16 = -1;
    private static int slot17 = -1;
    private static int slot18 = -1;
    private static int slot19 = -1;
    private static int slot20 = -1;
    private static int slot21 = -1;
    private static int slot22 = -1;
    private static int slot23 = -1;
    private static int slot24 = -1;
    private static int slot25 = -1;
    private static int slot26 = -1;
    private static int slot27 = -1;
    private static int slot28 = -1;
    private static int slot29 = -1;
    private static boolean fallbackActive = false;
    private static final boolean leadBoltEnabled = false;
    /**
     * Upper bound for the search in showNextFallback; a position above it ends the search with no
     * panel.
     */
    private static final int maxFallbackIndex;
    private static FacebookPanel facebookPanel = null;
    private static StartAppAltPanel startAppAltPanel = null;
    private static ChartboostPanel chartboostPanel = null;
    private static MobVistaPanel mobVistaPanel = null;

    static
    {
        // Math.max(flag ? 1 : 0, 9): with leadBoltEnabled false this is max(0, 9) = 9, and it
        // would be max(1, 9) = 9 with the flag true, so the bound is 9 either way.
        maxFallbackIndex = Math.max(leadBoltEnabled ? 1 : 0, 9);
    }

    /**
     * Passes the activity to onAttach of each non-null panel. The order here matches resumeAll and
     * pauseAll, so a new panel should be added to all three in the same position to keep callbacks
     * in a consistent order.
     */
    static void attachAll(Activity activity)
    {
        if (millennialMediaPanel != null)
        {
            millennialMediaPanel.onAttach(activity);
        }
        if (noOpSlidingPanel != null)
        {
            noOpSlidingPanel.onAttach(activity);
        }
        if (googleNowPanel != null)
        {
            googleNowPanel.onAttach(activity);
        }
        if (mobVistaPanel != null)
        {
            mobVistaPanel.onAttach(activity);
        }
        if (startAppPanel != null)
        {
            startAppPanel.onAttach(activity);
        }
        if (adMobPanel != null)
        {
            adMobPanel.onAttach(activity);
        }
        if (leadBoltPanel != null)
        {
            leadBoltPanel.onAttach(activity);
        }
        if (disabledSwipeHandler != null)
        {
            disabledSwipeHandler.onAttach(activity);
        }
        if (inMobiPanel != null)
        {
            inMobiPanel.onAttach(activity);
        }
        if (adColonyPanel != null)
        {
            adColonyPanel.onAttach(activity);
        }
        if (hiddenSlidingPanel != null)
        {
            hiddenSlidingPanel.onAttach(activity);
        }
        if (leadBoltTestPanel != null)
        {
            leadBoltTestPanel.onAttach(activity);
        }
        if (startAppAltPanel != null)
        {
            startAppAltPanel.onAttach(activity);
        }
        if (facebookPanel != null)
        {
            facebookPanel.onAttach(activity);
        }
        if (chartboostPanel != null)
        {
            chartboostPanel.onAttach(activity);
        }
    }

    static void inspectAll()
    {
        if (millennialMediaPanel != null)
        {
            MillennialMediaPanel ref0 = millennialMediaPanel;
        }
        if (noOpSlidingPanel != null)
        {
            NoOpSlidingPanel ref1 = noOpSlidingPanel;
        }
        if (googleNowPanel != null)
        {
            GoogleNowPanel ref2 = googleNowPanel;
        }
        if (mobVistaPanel != null)
        {
            MobVistaPanel ref3 = mobVistaPanel;
        }
        if (startAppPanel != null)
        {
            StartAppPanel ref4 = startAppPanel;
        }
        if (adMobPanel != null)
        {
            AdMobPanel ref5 = adMobPanel;
        }
        if (leadBoltPanel != null)
        {
            LeadBoltPanel ref6 = leadBoltPanel;
        }
        if (disabledSwipeHandler != null)
        {
            DisabledSwipeHandler ref7 = disabledSwipeHandler;
        }
        if (inMobiPanel != null)
        {
            InMobiPanel ref8 = inMobiPanel;
        }
        if (adColonyPanel != null)
        {
            AdColonyPanel ref9 = adColonyPanel;
        }
        if (hiddenSlidingPanel != null)
        {
            HiddenSlidingPanel ref10 = hiddenSlidingPanel;
        }
        if (leadBoltTestPanel != null)
        {
            LeadBoltTestPanel ref11 = leadBoltTestPanel;
        }
        if (startAppAltPanel != null)
        {
            StartAppAltPanel ref12 = startAppAltPanel;
        }
        if (facebookPanel != null)
        {
            FacebookPanel ref13 = facebookPanel;
        }
        if (chartboostPanel != null)
        {
            ChartboostPanel ref14 = chartboostPanel;
        }
    }

    /**
     * Forwards onResume to every created panel in fixed order, millennialMediaPanel through chartboostPanel. Panels
     * never created are skipped.
     */
    static void resumeAll(Activity activity)
    {
        if (millennialMediaPanel != null)
        {
            millennialMediaPanel.onResume(activity);
        }
        if (noOpSlidingPanel != null)
        {
            noOpSlidingPanel.onResume(activity);
        }
        if (googleNowPanel != null)
        {
            googleNowPanel.onResume(activity);
        }
        if (mobVistaPanel != null)
        {
            mobVistaPanel.onResume(activity);
        }
        if (startAppPanel != null)
        {
            startAppPanel.onResume(activity);
        }
        if (adMobPanel != null)
        {
            adMobPanel.onResume(activity);
        }
        if (leadBoltPanel != null)
        {
            leadBoltPanel.onResume(activity);
        }
        if (disabledSwipeHandler != null)
        {
            disabledSwipeHandler.onResume(activity);
        }
        if (inMobiPanel != null)
        {
            inMobiPanel.onResume(activity);
        }
        if (adColonyPanel != null)
        {
            adColonyPanel.onResume(activity);
        }
        if (hiddenSlidingPanel != null)
        {
            hiddenSlidingPanel.onResume(activity);
        }
        if (leadBoltTestPanel != null)
        {
            leadBoltTestPanel.onResume(activity);
        }
        if (startAppAltPanel != null)
        {
            startAppAltPanel.onResume(activity);
        }
        if (facebookPanel != null)
        {
            facebookPanel.onResume(activity);
        }
        if (chartboostPanel != null)
        {
            chartboostPanel.onResume(activity);
        }
    }

    static void touchAll()
    {
        if (millennialMediaPanel != null)
        {
            MillennialMediaPanel ref0 = millennialMediaPanel;
        }
        if (noOpSlidingPanel != null)
        {
            NoOpSlidingPanel ref1 = noOpSlidingPanel;
        }
        if (googleNowPanel != null)
        {
            GoogleNowPanel ref2 = googleNowPanel;
        }
        if (mobVistaPanel != null)
        {
            MobVistaPanel ref3 = mobVistaPanel;
        }
        if (startAppPanel != null)
        {
            StartAppPanel ref4 = startAppPanel;
        }
        if (adMobPanel != null)
        {
            AdMobPanel ref5 = adMobPanel;
        }
        if (leadBoltPanel != null)
        {
            LeadBoltPanel ref6 = leadBoltPanel;
        }
        if (disabledSwipeHandler != null)
        {
            DisabledSwipeHandler ref7 = disabledSwipeHandler;
        }
        if (inMobiPanel != null)
        {
            InMobiPanel ref8 = inMobiPanel;
        }
        if (adColonyPanel != null)
        {
            AdColonyPanel ref9 = adColonyPanel;
        }
        if (hiddenSlidingPanel != null)
        {
            HiddenSlidingPanel ref10 = hiddenSlidingPanel;
        }
        if (leadBoltTestPanel != null)
        {
            LeadBoltTestPanel ref11 = leadBoltTestPanel;
        }
        if (startAppAltPanel != null)
        {
            StartAppAltPanel ref12 = startAppAltPanel;
        }
        if (facebookPanel != null)
        {
            FacebookPanel ref13 = facebookPanel;
        }
        if (chartboostPanel != null)
        {
            ChartboostPanel ref14 = chartboostPanel;
        }
    }

    /**
     * Mirrors resumeAll with onPause, using the same panel order and the same null checks.
     */
    static void pauseAll(Activity activity)
    {
        if (millennialMediaPanel != null)
        {
            millennialMediaPanel.onPause(activity);
        }
        if (noOpSlidingPanel != null)
        {
            noOpSlidingPanel.onPause(activity);
        }
        if (googleNowPanel != null)
        {
            googleNowPanel.onPause(activity);
        }
        if (mobVistaPanel != null)
        {
            mobVistaPanel.onPause(activity);
        }
        if (startAppPanel != null)
        {
            startAppPanel.onPause(activity);
        }
        if (adMobPanel != null)
        {
            adMobPanel.onPause(activity);
        }
        if (leadBoltPanel != null)
        {
            leadBoltPanel.onPause(activity);
        }
        if (disabledSwipeHandler != null)
        {
            disabledSwipeHandler.onPause(activity);
        }
        if (inMobiPanel != null)
        {
            inMobiPanel.onPause(activity);
        }
        if (adColonyPanel != null)
        {
            adColonyPanel.onPause(activity);
        }
        if (hiddenSlidingPanel != null)
        {
            hiddenSlidingPanel.onPause(activity);
        }
        if (leadBoltTestPanel != null)
        {
            leadBoltTestPanel.onPause(activity);
        }
        if (startAppAltPanel != null)
        {
            startAppAltPanel.onPause(activity);
        }
        if (facebookPanel != null)
        {
            facebookPanel.onPause(activity);
        }
        if (chartboostPanel != null)
        {
            chartboostPanel.onPause(activity);
        }
    }

    static void stopAll()
    {
    }

    /**
     * Sets the shared index back to 0, so the next showNextFallback call starts its search at
     * position 1 again.
     */
    @Override
    public final void resetFallbackIndex()
    {
        mCurrentFallbackIndex = 0;
    }

    /**
     * Does nothing when layoutView is null. Otherwise it moves the shared index one step before
     * searching, so each call starts just past the previous position rather than retrying it.
     */
    @Override
    public final void showNextFallback(Activity activity, View layoutView) {
        SlidingPanel panel = null;

        if(layoutView != null)
        {
            // Example: with the index at 0, adIndex and mCurrentFallbackIndex both become 1 before
            // the search starts.
            int adIndex = mCurrentFallbackIndex + 1;
            mCurrentFallbackIndex = adIndex;

            // Each pass ends the search, skips the position, or selects a panel. A position is
            // skipped by incrementing unless leadBoltEnabled is true and adIndex equals -1. Once
            // adIndex exceeds maxFallbackIndex, the loop breaks with panel null. Starting from 1,
            // that happens when adIndex reaches 10. The shared index is only rewritten on
            // selection, so after a search with no panel it keeps the value set before the loop.
            while (true)
            {
                if (adIndex > maxFallbackIndex)
                {
                    panel = null;
                    break;
                }
                if (!leadBoltEnabled || adIndex != -1)
                {
                    adIndex++;
                    continue;
                }
                // Records the chosen position, so the next call resumes the search after it.
                mCurrentFallbackIndex = adIndex;
                // Created on first selection and reused on later calls, so the lifecycle methods
                // reach it from then on.
                if (leadBoltPanel == null)
                {
                    leadBoltPanel = new LeadBoltPanel();
                }
                panel = leadBoltPanel;
                break;
            }

            if(panel != null)
            {
                // The panel receives this manager as its host and is flagged shown before its
                // layout is inflated.
                panel.host = this;
                panel.shown = true;
            }

            if (panel != null) {
                // Inflation replaces layoutView in its parent; bindView runs only when a container
                // came back.
                View adContainer = ViewUtils.replaceViewWithLayout(layoutView, panel.getLayoutResId());
                if (adContainer != null) {
                    panel.bindView(activity, adContainer);
                    return;
                }
            }
            return;
        }
    }
}
