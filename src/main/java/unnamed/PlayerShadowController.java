/*
 * Fades the player container's shadow as the pager scrolls. kl.U reads a base value from the view
 * once, and if that value is 0 nothing is installed. Otherwise onPageScrolled records how much of
 * each page is on screen. updateShadow then writes the base value through kl.e, scaled by that
 * share and by the page's enabled flag. Pages set their flag by sending player.shadow intents from
 * ShadowScrollListener, which shadowReceiver handles once MainPagerFragment registers it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Controls the shadow of the player sheet depending on the current pager page.
 */
public final class PlayerShadowController {

    private final View shadowView;
    final Context context;
    final float alpha;

    final boolean[] pageEnabled = new boolean[3]; // Fixed page count - 3
    final float[] pageOffsets = new float[3]; // Fixed page count - 3
    final BroadcastReceiver shadowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int index = intent.getIntExtra("index", -1);
            boolean enabled = intent.getBooleanExtra("enabled", false);
            // A missing index reads as -1, and any index outside 0..2 is ignored.
            if (index >= 0 && index < pageEnabled.length) {
                pageEnabled[index] = enabled;
                updateShadow();
            }
        }
    };

    public PlayerShadowController(ViewPager pager, View shadowView) {
        this.context = pager.getContext();
        this.shadowView = shadowView;
        this.alpha = kl.U(shadowView);

        if (alpha != 0) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The page at position gets 1 - offset and the next page gets offset. For
                    // example, position 0 with offset 0.3 gives [0.7, 0.3, 0].
                    for (int i = 0; i < pageOffsets.length; i++) {
                        if (i == position) {
                            pageOffsets[i] = 1f - positionOffset;
                        } else if (i == position + 1) {
                            pageOffsets[i] = positionOffset;
                        } else {
                            pageOffsets[i] = 0;
                        }
                    }
                    updateShadow();
                }
            });
        }
    }

    /**
     * Picks the first page with a positive share. Page 0 scales by its own share and flag. Page 1
     * scales by the next page's share and page 2's flag, so the player page by itself adds no
     * shadow. Page 2 uses its flag at full strength. With no positive share nothing is written.
     * For example, position 1 with offset 0.4 gives [0, 0.6, 0.4], which writes alpha * 0.4 if
     * page 2 is enabled.
     */
    private void updateShadow() {
        int firstPage = -1;
        for (int i = 0; i < pageOffsets.length; i++) {
            if (pageOffsets[i] > 0) {
                firstPage = i;
                break;
            }
        }

        switch (firstPage) {
            case 0: {
                float offset = pageOffsets[firstPage];
                kl.e(shadowView, alpha * offset * (pageEnabled[firstPage] ? 1f : 0f));
                break;
            }
            case 1: {
                // Fades in towards the next page's shadow state
                float offset = 1f - pageOffsets[firstPage];
                kl.e(shadowView, alpha * offset * (pageEnabled[firstPage + 1] ? 1f : 0f));
                break;
            }
            case 2: {
                kl.e(shadowView, alpha * (pageEnabled[firstPage] ? 1f : 0f));
                break;
            }
        }
    }

    public static final class ShadowScrollListener extends RecyclerView.OnScrollListener {

        private final int index;
        private final hf localBroadcast;
        private int scrollOffset;
        private Boolean lastShadowState;

        public ShadowScrollListener(Context context, int index) {
            this.index = index;
            localBroadcast = hf.u(context);
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // A zero delta, as on a fresh layout, re-reads the true offset; any other call adds dy
            // to the running total.
            if (dx == 0 && dy == 0) {
                // Recompute scroll offset
                scrollOffset = rv.computeVerticalScrollOffset();
            } else {
                scrollOffset += dy;
            }

            // A state is sent only when it changes. lastShadowState starts null, so the first
            // callback always sends.
            if (scrollOffset > 1) {
                if (!Boolean.TRUE.equals(lastShadowState)) {
                    sendShadowState(true);
                }
            } else {
                if (!Boolean.FALSE.equals(lastShadowState)) {
                    sendShadowState(false);
                }
            }
        }

        private void sendShadowState(boolean state) {
            Intent broadcast = new Intent("player.shadow");
            broadcast.putExtra("enabled", state);
            broadcast.putExtra("index", index);
            localBroadcast.b(broadcast);
            lastShadowState = state;
        }
    }
}
