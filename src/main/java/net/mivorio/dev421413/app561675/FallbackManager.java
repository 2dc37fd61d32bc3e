package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.view.View;

/**
 * Holds one lazily created panel per ad network in static fields, so every instance and every
 * Activity share them. It also tracks which fallback position was tried last.
 */
public final class FallbackManager implements FallbackHost {
    private static GoogleNowPanel network2 = null;
    private static MillennialMediaPanel network0 = null;
    private static HiddenSlidingPanel network10 = null;
    private static StartAppPanel network4 = null;
    private static AdColonyPanel network9 = null;
    private static LeadBoltTestPanel network11 = null;
    private static NoOpSlidingPanel network1 = null;
    private static final boolean otherNetworkEnabled = false;
    private static InMobiPanel network8 = null;
    private static DisabledSwipeHandler network7 = null;
    private static AdMobPanel network5 = null;
    private static LeadBoltPanel network6 = null;
    /**
     * Last fallback position tried. It is reset to 0 by resetFallbackIndex and advanced by one on
     * each showNextFallback call that gets a non-null view.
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
    private static final int maxFallbackIndex;
    private static FacebookPanel network13 = null;
    private static StartAppAltPanel network12 = null;
    private static ChartboostPanel network14 = null;
    private static MobVistaPanel network3 = null;

    /**
     * With leadBoltEnabled constant false this evaluates max(0, 9), so the highest fallback
     * position is 9.
     */
    static
    {
        maxFallbackIndex = Math.max(leadBoltEnabled ? 1 : 0, 9);
    }

    /**
     * Forwards onAttach to each panel created so far. Null entries are skipped, so it is harmless
     * before any fallback has been shown.
     */
    static void attachAll(Activity activity)
    {
        if (network0 != null)
        {
            network0.onAttach(activity);
        }
        if (network1 != null)
        {
            network1.onAttach(activity);
        }
        if (network2 != null)
        {
            network2.onAttach(activity);
        }
        if (network3 != null)
        {
            network3.onAttach(activity);
        }
        if (network4 != null)
        {
            network4.onAttach(activity);
        }
        if (network5 != null)
        {
            network5.onAttach(activity);
        }
        if (network6 != null)
        {
            network6.onAttach(activity);
        }
        if (network7 != null)
        {
            network7.onAttach(activity);
        }
        if (network8 != null)
        {
            network8.onAttach(activity);
        }
        if (network9 != null)
        {
            network9.onAttach(activity);
        }
        if (network10 != null)
        {
            network10.onAttach(activity);
        }
        if (network11 != null)
        {
            network11.onAttach(activity);
        }
        if (network12 != null)
        {
            network12.onAttach(activity);
        }
        if (network13 != null)
        {
            network13.onAttach(activity);
        }
        if (network14 != null)
        {
            network14.onAttach(activity);
        }
    }

    static void inspectAll()
    {
        if (network0 != null)
        {
            MillennialMediaPanel ref0 = network0;
        }
        if (network1 != null)
        {
            NoOpSlidingPanel ref1 = network1;
        }
        if (network2 != null)
        {
            GoogleNowPanel ref2 = network2;
        }
        if (network3 != null)
        {
            MobVistaPanel ref3 = network3;
        }
        if (network4 != null)
        {
            StartAppPanel ref4 = network4;
        }
        if (network5 != null)
        {
            AdMobPanel ref5 = network5;
        }
        if (network6 != null)
        {
            LeadBoltPanel ref6 = network6;
        }
        if (network7 != null)
        {
            DisabledSwipeHandler ref7 = network7;
        }
        if (network8 != null)
        {
            InMobiPanel ref8 = network8;
        }
        if (network9 != null)
        {
            AdColonyPanel ref9 = network9;
        }
        if (network10 != null)
        {
            HiddenSlidingPanel ref10 = network10;
        }
        if (network11 != null)
        {
            LeadBoltTestPanel ref11 = network11;
        }
        if (network12 != null)
        {
            StartAppAltPanel ref12 = network12;
        }
        if (network13 != null)
        {
            FacebookPanel ref13 = network13;
        }
        if (network14 != null)
        {
            ChartboostPanel ref14 = network14;
        }
    }

    /**
     * Forwards onResume to every created panel in fixed order, network0 through network14. Panels
     * never created are skipped.
     */
    static void resumeAll(Activity activity)
    {
        if (network0 != null)
        {
            network0.onResume(activity);
        }
        if (network1 != null)
        {
            network1.onResume(activity);
        }
        if (network2 != null)
        {
            network2.onResume(activity);
        }
        if (network3 != null)
        {
            network3.onResume(activity);
        }
        if (network4 != null)
        {
            network4.onResume(activity);
        }
        if (network5 != null)
        {
            network5.onResume(activity);
        }
        if (network6 != null)
        {
            network6.onResume(activity);
        }
        if (network7 != null)
        {
            network7.onResume(activity);
        }
        if (network8 != null)
        {
            network8.onResume(activity);
        }
        if (network9 != null)
        {
            network9.onResume(activity);
        }
        if (network10 != null)
        {
            network10.onResume(activity);
        }
        if (network11 != null)
        {
            network11.onResume(activity);
        }
        if (network12 != null)
        {
            network12.onResume(activity);
        }
        if (network13 != null)
        {
            network13.onResume(activity);
        }
        if (network14 != null)
        {
            network14.onResume(activity);
        }
    }

    static void touchAll()
    {
        if (network0 != null)
        {
            MillennialMediaPanel ref0 = network0;
        }
        if (network1 != null)
        {
            NoOpSlidingPanel ref1 = network1;
        }
        if (network2 != null)
        {
            GoogleNowPanel ref2 = network2;
        }
        if (network3 != null)
        {
            MobVistaPanel ref3 = network3;
        }
        if (network4 != null)
        {
            StartAppPanel ref4 = network4;
        }
        if (network5 != null)
        {
            AdMobPanel ref5 = network5;
        }
        if (network6 != null)
        {
            LeadBoltPanel ref6 = network6;
        }
        if (network7 != null)
        {
            DisabledSwipeHandler ref7 = network7;
        }
        if (network8 != null)
        {
            InMobiPanel ref8 = network8;
        }
        if (network9 != null)
        {
            AdColonyPanel ref9 = network9;
        }
        if (network10 != null)
        {
            HiddenSlidingPanel ref10 = network10;
        }
        if (network11 != null)
        {
            LeadBoltTestPanel ref11 = network11;
        }
        if (network12 != null)
        {
            StartAppAltPanel ref12 = network12;
        }
        if (network13 != null)
        {
            FacebookPanel ref13 = network13;
        }
        if (network14 != null)
        {
            ChartboostPanel ref14 = network14;
        }
    }

    /**
     * Forwards onPause in the same fixed order as resumeAll, skipping panels that were never
     * created.
     */
    static void pauseAll(Activity activity)
    {
        if (network0 != null)
        {
            network0.onPause(activity);
        }
        if (network1 != null)
        {
            network1.onPause(activity);
        }
        if (network2 != null)
        {
            network2.onPause(activity);
        }
        if (network3 != null)
        {
            network3.onPause(activity);
        }
        if (network4 != null)
        {
            network4.onPause(activity);
        }
        if (network5 != null)
        {
            network5.onPause(activity);
        }
        if (network6 != null)
        {
            network6.onPause(activity);
        }
        if (network7 != null)
        {
            network7.onPause(activity);
        }
        if (network8 != null)
        {
            network8.onPause(activity);
        }
        if (network9 != null)
        {
            network9.onPause(activity);
        }
        if (network10 != null)
        {
            network10.onPause(activity);
        }
        if (network11 != null)
        {
            network11.onPause(activity);
        }
        if (network12 != null)
        {
            network12.onPause(activity);
        }
        if (network13 != null)
        {
            network13.onPause(activity);
        }
        if (network14 != null)
        {
            network14.onPause(activity);
        }
    }

    static void stopAll()
    {
    }

    @Override
    public final void resetFallbackIndex()
    {
        mCurrentFallbackIndex = 0;
    }

    @Override
    public final void showNextFallback(Activity activity, View layoutView) {
        SlidingPanel panel = null;

        if(layoutView != null)
        {
            // The position is stored before the search, so a failed search still consumes one
            // step. For example, from 0 the next call starts at 1.
            int adIndex = mCurrentFallbackIndex + 1;
            mCurrentFallbackIndex = adIndex;

            while (true)
            {
                // The search ends with no panel once it passes maxFallbackIndex, for example at 10
                // when the maximum is 9.
                if (adIndex > maxFallbackIndex)
                {
                    panel = null;
                    break;
                }
                // While leadBoltEnabled is false every position is skipped here, so the loop
                // always ends through the maximum check with no panel.
                if (!leadBoltEnabled || adIndex != -1)
                {
                    adIndex++;
                    continue;
                }
                mCurrentFallbackIndex = adIndex;
                if (network6 == null)
                {
                    network6 = new LeadBoltPanel();
                }
                panel = network6;
                break;
            }

            if(panel != null)
            {
                // The host and shown flags are set before inflation, so they stay set even if the
                // layout replacement returns null.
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
