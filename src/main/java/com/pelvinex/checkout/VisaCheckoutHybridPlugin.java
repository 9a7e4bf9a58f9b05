/*
 * Hosts a bridged WebView session inside a RelativeLayout. configure stores the activity, layout
 * and view listener, tears down any earlier session through clean, then builds a
 * MerchantWebViewBridge wired to the loader, launch and dismiss listeners created in the
 * constructor. Those listeners and the posted runnables reach private state through the static
 * access$ methods. finishConfigure later hands a Message to the bridge on the UI thread. clean and
 * the dismiss listener undo a session: they clear isLaunched, release keyboard tracking, detach
 * the window listener, remove the web view and let the host show its views again.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Message;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;

public class VisaCheckoutHybridPlugin {
    /**
     * Source characters for decode, which copies count chars starting at the layout's offset
     * before transforming them.
     */
    private static char[] charTable = {};
    MerchantWebViewBridge mMerchantWebViewBridge;
    private final int LOADER_SIZE_PX = 35;
    /**
     * Gates showLoader and the back-button handling; clean and the dismiss listener reset it to
     * false.
     */
    boolean isLaunched;
    KeyboardUtils2 keyboardUtils;
    WebBridgeBase.WindowListener windowListener;
    Activity mActivity;
    private ProgressBar loader;
    /**
     * Records whether loader is currently a child of mRelativeLayout, so it is added and removed
     * at most once per show.
     */
    private boolean isLoaderShown;
    RelativeLayout mRelativeLayout;
    HybridPluginViewListener mHybridPluginViewListener;
    private LaunchListener launchListener;
    private DismissListener dismissListener;
    private LoaderListener loaderListener;
    /**
     * Built in the constructor around this plugin, so its broadcasts use mActivity as the
     * LocalBroadcastManager context.
     */
    KeyboardUtils2.KeyboardToggleListener keyboardToggleListener;
    // Call counters, advanced on most method calls.
    static int cursor = 1;
    static int cursorBase;

    /**
     * Only the listener objects are created here. The activity, layout, bridge and loader stay
     * null until configure runs, so clean, finishConfigure and overrideBackButton need configure
     * to have run first.
     */
    public VisaCheckoutHybridPlugin() {
        this.mActivity = null;
        this.mRelativeLayout = null;
        this.mHybridPluginViewListener = null;
        this.isLaunched = false;
        this.keyboardUtils = null;
        this.windowListener = null;
        this.loader = null;
        this.isLoaderShown = false;
        this.keyboardToggleListener = new VisaCheckoutHybridPlugin$1(this);
        this.launchListener = new VisaCheckoutHybridPlugin$5(this);
        // Called by the bridge with the web view to take down, and by clean, possibly with null.
        this.dismissListener = new DismissListener() {

            @Override
            public final void onDismiss(WebView webView) {
                VisaCheckoutHybridPlugin.access$302(VisaCheckoutHybridPlugin.this, false);
                if (VisaCheckoutHybridPlugin.access$700(VisaCheckoutHybridPlugin.this) != null) {
                    VisaCheckoutHybridPlugin.access$700(VisaCheckoutHybridPlugin.this).release();
                }
                // The window listener is detached from the activity and then cleared, so a
                // repeated dismiss skips the detach.
                if (VisaCheckoutHybridPlugin.access$200(VisaCheckoutHybridPlugin.this) != null) {
                    VisaCheckoutHybridPlugin.access$200(VisaCheckoutHybridPlugin.this).detach(VisaCheckoutHybridPlugin.access$500(VisaCheckoutHybridPlugin.this));
                    VisaCheckoutHybridPlugin.access$202(VisaCheckoutHybridPlugin.this, null);
                }
                // A null view skips the removal but still runs every other step.
                if (webView != null) {
                    VisaCheckoutHybridPlugin.access$900(VisaCheckoutHybridPlugin.this).removeView(webView);
                }
                // Lets the host bring back its own views once the web view is gone.
                if (VisaCheckoutHybridPlugin.access$600(VisaCheckoutHybridPlugin.this) != null) {
                    VisaCheckoutHybridPlugin.access$600(VisaCheckoutHybridPlugin.this).showViews();
                }
            }
        };
        // Routes the bridge's loader requests to showLoader and hideLoader; showLoader only acts
        // while a session is launched.
        this.loaderListener = new LoaderListener() {

            @Override
            public final void onLoaderShow() {
                VisaCheckoutHybridPlugin.access$1000(VisaCheckoutHybridPlugin.this);
            }

            @Override
            public final void onLoaderHide() {
                VisaCheckoutHybridPlugin.access$000(VisaCheckoutHybridPlugin.this);
            }
        };
    }

    /**
     * The access$ methods give the inner listeners and runnables reach to private members. Plain
     * getters return the field, the methods ending in 02 store and return the given value, and
     * access$000 and access$1000 call hideLoader and showLoader. Each one also updates cursor or
     * cursorBase by a fixed odd offset modulo 128: with cursorBase 120, this method stores (120 +
     * 11) % 128 = 3 in cursor.
     */
    static void access$000(VisaCheckoutHybridPlugin plugin) {
        int i = cursorBase + 11;
        cursor = i % 128;
        int i1 = i % 2;
        plugin.hideLoader();
        int i2 = cursor + 99;
        cursorBase = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 13 / 0;
        }
    }

    static MerchantWebViewBridge access$100(VisaCheckoutHybridPlugin plugin) {
        int i = cursorBase + 103;
        cursor = i % 128;
        int i1 = i % 2;
        MerchantWebViewBridge bridge = plugin.mMerchantWebViewBridge;
        if (i1 == 0) {
            ((VisaCheckoutHybridPlugin) null).baseHashCode();
        }
        return bridge;
    }

    static void access$1000(VisaCheckoutHybridPlugin plugin) {
        int i = cursorBase + 21;
        cursor = i % 128;
        int i1 = i % 2;
        plugin.showLoader();
        int i2 = cursor + 59;
        cursorBase = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((VisaCheckoutHybridPlugin) null).baseHashCode();
    }

    static MerchantWebViewBridge access$102(VisaCheckoutHybridPlugin plugin, MerchantWebViewBridge bridge) {
        int i = cursor + 51;
        cursorBase = i % 128;
        int i1 = i % 2;
        plugin.mMerchantWebViewBridge = bridge;
        if (i1 != 0) {
            int i2 = 38 / 0;
        }
        return bridge;
    }

    /**
     * Both counter updates start from the cursorBase value read on entry, so the second overwrites
     * the first: with base 10, cursor becomes 11 and then 39.
     */
    static WebBridgeBase.WindowListener access$200(VisaCheckoutHybridPlugin plugin) {
        int base = cursorBase;
        int i1 = base + 1;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        WebBridgeBase.WindowListener listener = plugin.windowListener;
        int i3 = base + 29;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    static WebBridgeBase.WindowListener access$202(VisaCheckoutHybridPlugin plugin, WebBridgeBase.WindowListener listener) {
        int i = cursor + 101;
        cursorBase = i % 128;
        int i1 = i % 2;
        plugin.windowListener = listener;
        if (i1 != 0) {
            ((VisaCheckoutHybridPlugin) null).baseHashCode();
        }
        return listener;
    }

    static boolean access$302(VisaCheckoutHybridPlugin plugin, boolean launched) {
        int i = cursor + 101;
        cursorBase = i % 128;
        int i1 = i % 2;
        plugin.isLaunched = launched;
        if (i1 != 0) {
            int length = ((Object[]) null).length;
        }
        return launched;
    }

    static DismissListener access$400(VisaCheckoutHybridPlugin plugin) {
        int i = cursorBase + 123;
        cursor = i % 128;
        int i1 = i % 2;
        DismissListener listener = plugin.dismissListener;
        if (i1 == 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    static Activity access$500(VisaCheckoutHybridPlugin plugin) {
        int i = cursorBase + 43;
        cursor = i % 128;
        int i1 = i % 2;
        Activity activity = plugin.mActivity;
        if (i1 == 0) {
            int length = ((Object[]) null).length;
        }
        return activity;
    }

    static HybridPluginViewListener access$600(VisaCheckoutHybridPlugin plugin) {
        int i = cursor + 87;
        cursorBase = i % 128;
        int i1 = i % 2;
        HybridPluginViewListener listener = plugin.mHybridPluginViewListener;
        if (i1 != 0) {
            ((VisaCheckoutHybridPlugin) null).baseHashCode();
        }
        return listener;
    }

    static KeyboardUtils2 access$700(VisaCheckoutHybridPlugin plugin) {
        int base = cursor;
        int i1 = base + 1;
        cursorBase = i1 % 128;
        int i2 = i1 % 2;
        KeyboardUtils2 utils = plugin.keyboardUtils;
        int i3 = base + 63;
        cursorBase = i3 % 128;
        int i4 = i3 % 2;
        return utils;
    }

    static KeyboardUtils2 access$702(VisaCheckoutHybridPlugin plugin, KeyboardUtils2 utils) {
        int base = cursor;
        int i1 = base + 93;
        cursorBase = i1 % 128;
        int i2 = i1 % 2;
        plugin.keyboardUtils = utils;
        int i3 = base + 115;
        cursorBase = i3 % 128;
        int i4 = i3 % 2;
        return utils;
    }

    static KeyboardUtils2.KeyboardToggleListener access$800(VisaCheckoutHybridPlugin plugin) {
        int i = cursor + 45;
        int i1 = cursorBase = i % 128;
        int i2 = i % 2;
        KeyboardUtils2.KeyboardToggleListener listener = plugin.keyboardToggleListener;
        int i3 = i1 + 45;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            return listener;
        }
        ((VisaCheckoutHybridPlugin) null).baseHashCode();
        return listener;
    }

    static RelativeLayout access$900(VisaCheckoutHybridPlugin plugin) {
        int base = cursorBase;
        int i1 = base + 37;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        RelativeLayout layout = plugin.mRelativeLayout;
        int i3 = base + 17;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return layout;
    }

    /**
     * The listeners passed to the new bridge are the instances created in the constructor, so
     * every configure call shares them.
     */
    public void configure(WebView webView, Activity activity, RelativeLayout relativeLayout, HybridPluginViewListener hybridPluginViewListener) throws UnsupportedEncodingException {
        int i = 0;
        int i2 = cursorBase + 9;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        // Only API 19 or later is configured. On older devices nothing is stored, and the method
        // just computes two decoded strings and discards them.
        if (Build.VERSION.SDK_INT >= 19) {
            i = 1;
        }
        if (i != 0) {
            this.mActivity = activity;
            this.mRelativeLayout = relativeLayout;
            this.mHybridPluginViewListener = hybridPluginViewListener;
            // clean needs the mActivity assigned above, because it posts its work through
            // mActivity.runOnUiThread. When configure itself runs on the UI thread, that work
            // executes at once, tearing down the earlier bridge before the new one replaces it.
            clean();
            this.mMerchantWebViewBridge = new MerchantWebViewBridge(webView, this.loaderListener);
            this.mMerchantWebViewBridge.setLaunchListener(this.launchListener);
            this.mMerchantWebViewBridge.setDismissListener(this.dismissListener);
            // Captured now so the dismiss listener can detach it; finishConfigure refreshes it
            // from the bridge later.
            this.windowListener = this.mMerchantWebViewBridge.getWindowListener();
            // Must follow the mActivity and mRelativeLayout assignments, since the loader is sized
            // from the activity's display metrics.
            initLoader();
            int i5 = cursorBase + 45;
            cursor = i5 % 128;
            int i6 = i5 % 2;
        } else {
            int i6 = cursor + 3;
            cursorBase = i6 % 128;
            int i7 = i6 % 2;
            decode(new int[]{}, "", false).intern();
            decode(new int[]{}, "", false).intern();
        }
    }

    /**
     * Posts to the UI thread: hides the loader, then, only if a bridge exists, refreshes
     * windowListener from it and passes message to its postResult. Needs mActivity, which
     * configure sets.
     */
    public void finishConfigure(final Message message) {
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                VisaCheckoutHybridPlugin.access$000(VisaCheckoutHybridPlugin.this);
                if (VisaCheckoutHybridPlugin.access$100(VisaCheckoutHybridPlugin.this) != null) {
                    VisaCheckoutHybridPlugin.access$202(VisaCheckoutHybridPlugin.this, VisaCheckoutHybridPlugin.access$100(VisaCheckoutHybridPlugin.this).getWindowListener());
                    VisaCheckoutHybridPlugin.access$100(VisaCheckoutHybridPlugin.this).postResult(message);
                }
            }
        });
        int i = cursorBase + 81;
        cursor = i % 128;
        int i2 = i % 2;
    }

    /**
     * Resets a session on the UI thread in a fixed order: clear isLaunched, dismiss and destroy
     * any bridge, run the dismiss steps, then hide the loader.
     */
    public void clean() {
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                VisaCheckoutHybridPlugin.access$302(VisaCheckoutHybridPlugin.this, false);
                if (VisaCheckoutHybridPlugin.access$100(VisaCheckoutHybridPlugin.this) != null) {
                    // A result web view still held by the bridge is dismissed first, so it leaves
                    // the layout before the bridge is destroyed and cleared.
                    BridgeResult result = VisaCheckoutHybridPlugin.access$100(VisaCheckoutHybridPlugin.this).getBridgeResult();
                    if (result != null && result.getWebView() != null) {
                        WebView webView = result.getWebView();
                        VisaCheckoutHybridPlugin.access$400(VisaCheckoutHybridPlugin.this).onDismiss(webView);
                    }
                    VisaCheckoutHybridPlugin.access$100(VisaCheckoutHybridPlugin.this).destroy();
                    VisaCheckoutHybridPlugin.access$102(VisaCheckoutHybridPlugin.this, null);
                }
                // Always runs the dismiss steps once more with no view. Keyboard release and
                // showViews therefore happen even without a bridge; the detach happens only while
                // windowListener is still set.
                VisaCheckoutHybridPlugin.access$400(VisaCheckoutHybridPlugin.this).onDismiss(null);
                VisaCheckoutHybridPlugin.access$000(VisaCheckoutHybridPlugin.this);
            }
        });
        int i = cursorBase + 97;
        cursor = i % 128;
        int i2 = i % 2;
    }

    /**
     * Returns true while a session is launched, after sending two local broadcasts whose actions
     * come from decode, the second with reverse set. Otherwise it starts clean and returns false.
     */
    public boolean overrideBackButton() throws UnsupportedEncodingException {
        int i;
        if (this.isLaunched) {
            LocalBroadcastManager.getInstance(this.mActivity).sendBroadcast(new Intent(decode(new int[]{}, "", false).intern()));
            LocalBroadcastManager.getInstance(this.mActivity).sendBroadcast(new Intent(decode(new int[]{}, "", true).intern()));
            i = cursor + 73;
            cursorBase = i % 128;
        } else {
            clean();
            i = cursorBase + 101;
            cursor = i % 128;
        }
        int i2 = i % 2;
        // In the else branch isLaunched was already false on entry, so the result is false even if
        // clean's reset is still pending.
        return this.isLaunched;
    }

    private void initLoader() {
        Point point = new Point();
        this.mActivity.getWindowManager().getDefaultDisplay().getSize(point);
        // 35 units scaled by display density: at density 2.0 the loader is 70 by 70 px.
        int i = (int) (this.mActivity.getResources().getDisplayMetrics().density * 35.0f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, i);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, and visibility 0 is View.VISIBLE. The bar
        // only appears once showLoader adds it to the layout.
        layoutParams.addRule(13);
        this.loader = new ProgressBar(this.mActivity, null, android.R.attr.progressBarStyleLarge);
        this.loader.setLayoutParams(layoutParams);
        this.loader.setVisibility(0);
        hideLoader();
        int i2 = cursorBase + 19;
        cursor = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Removes the loader and clears the flag only when the flag is set, so a second call does
     * nothing. The counter parity picks one of two branches that hold the same removal.
     */
    final void hideLoader() {
        int i = cursor + 1;
        cursorBase = i % 128;
        if (i % 2 == 0) {
            if (this.isLoaderShown) {
                this.mRelativeLayout.removeView(this.loader);
                this.isLoaderShown = false;
            }
        } else {
            boolean shown = this.isLoaderShown;
            int length = ((Object[]) null).length;
            if (shown) {
                this.mRelativeLayout.removeView(this.loader);
                this.isLoaderShown = false;
            }
        }
        int i2 = cursor + 43;
        cursorBase = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Adds the loader only while a session is launched and it is not already shown. The flag keeps
     * the same view from being added twice, which ViewGroup.addView rejects for a view that
     * already has a parent.
     */
    private void showLoader() {
        int i = cursor + 37;
        int i1 = i % 128;
        cursorBase = i1;
        int i2 = i % 2;
        if (!this.isLoaderShown && this.isLaunched) {
            i1 += 21;
            cursor = i1 % 128;
            int i3 = i1 % 2;
            this.mRelativeLayout.addView(this.loader);
            this.isLoaderShown = true;
        }
    }

    /**
     * Set on the bridge by configure; the constructor supplies the instance.
     */
    interface LaunchListener {
        void onLaunch(WebView webView, String str);
    }

    interface DismissListener {
        void onDismiss(WebView webView);
    }

    /**
     * The bridge is built with this listener, so it decides when the loader is shown or hidden.
     */
    interface LoaderListener {
        void onLoaderShow();

        void onLoaderHide();
    }

    // Rebuilds a string from the char table: layout holds offset, length, shift and rotation,
    // flags marks the low bit of each char, reverse flips the result.
    private static String decode(int[] layout, String flags, boolean reverse) throws UnsupportedEncodingException {
        Object source = flags;
        int i = cursorBase + 39;
        cursor = i % 128;
        int i1 = i % 2;
        int index = 0;
        if (i1 == 0) {
            int length = ((Object[]) null).length;
            if (flags != null) {
                source = flags.getBytes("");
            }
        } else if (flags != null) {
            source = flags.getBytes("");
        }
        byte[] flagBytes = (byte[]) source;
        // layout needs at least four entries, and offset plus count must fit inside charTable, or
        // the array access or arraycopy throws.
        int offset = layout[0];
        int count = layout[1];
        int shift = layout[2];
        int rotation = layout[3];
        char[] table = charTable;
        char[] chars = new char[count];
        System.arraycopy(table, offset, chars, 0, count);
        if (flagBytes != null) {
            int i7 = cursorBase + 27;
            cursor = i7 % 128;
            int i8 = i7 % 2;
            char[] decoded = new char[count];
            char previous = '\0';
            // Each char becomes twice its table value plus its flag bit, minus the previous
            // result: table value 5, flag 1 and previous 3 give 10 + 1 - 3 = 8.
            for (int j = 0; j < count; j++) {
                int i9 = cursorBase + 67;
                cursor = i9 % 128;
                int i10 = i9 % 2;
                if (flagBytes[j] == 1) {
                    decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            chars = decoded;
        }
        // Rotates left by rotation: with count 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[count];
            System.arraycopy(chars, 0, copy, 0, count);
            int split = count - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[count];
            int j = 0;
            while (j < count) {
                int i8 = cursor + 33;
                cursorBase = i8 % 128;
                if (i8 % 2 != 0) {
                    reversed[j] = chars[count / j * 0];
                    j += 0;
                    continue;
                }
                reversed[j] = chars[count - j - 1];
                j++;
            }
            chars = reversed;
        }
        // The shift comes last, after flag unpacking, rotation and reversal: a shift of 3 turns d
        // into a.
        if (shift > 0) {
            for (; index < count; index++) {
                chars[index] -= layout[2];
            }
        }
        String result = new String(chars);
        int i7 = cursor + 15;
        cursorBase = i7 % 128;
        if (i7 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Ignores webView; its body only updates the counters.
     */
    @Deprecated
    public static void configure(WebView webView) {
        int i = cursorBase + 99;
        cursor = i % 128;
        int i2 = i % 2;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
