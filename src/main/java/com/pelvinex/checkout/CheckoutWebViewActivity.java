/*
 * Hosts a full-screen RelativeLayout into which callers add a content view and toggle a centered
 * large spinner. The activity registers itself through VisaCheckoutSdk.setActivity on creation. It
 * sends in-process local broadcasts whose actions are decoded at runtime: one on creation, one on
 * each keyboard show or hide, two on back press, and one a second after each resume. isLoaderShown
 * keeps the spinner from being attached or removed twice. finish releases the keyboard helper and
 * clears the layout before closing.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.strings.codec.KeystreamCipher;
import com.strings.codec.PairCipher;

import java.io.UnsupportedEncodingException;

public class CheckoutWebViewActivity extends Activity {

    /**
     * Root content view. It holds the spinner while it is shown and every view passed to addView.
     */
    private RelativeLayout mRelativeLayout = null;
    private KeyboardUtils2.KeyboardToggleListener keyboardToggleListener;
    private ProgressBar loader = null;
    /**
     * The size is in density-independent units. initLoader scales it to pixels.
     */
    private final int LOADER_SIZE_PX = 35;


    private KeyboardUtils2 keyboardUtils = null;

    /**
     * Guards against adding the spinner twice, since addView throws for a view that already has a
     * parent.
     */
    private boolean isLoaderShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRelativeLayout = new RelativeLayout(this);
        setContentView(mRelativeLayout);

        VisaCheckoutSdk.setActivity(this);

        // LocalBroadcastManager delivers only to receivers in this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeString("").intern()));

        // Each keyboard toggle sends exactly one broadcast, and its action depends on whether the
        // keyboard became visible.
        keyboardToggleListener = new KeyboardUtils2.KeyboardToggleListener() {
            @Override
            public void onKeyboardToggled(boolean isVisible) {
                if (isVisible) {
                    decodeKeystream("", "", 0, '\0', "").intern();
                    decodeKeystream("", "", -1848652017, '\0', "").intern();
                    LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decodeKeystream("", "", 0, '\uc905', "").intern()));
                } else {
                    decodeKeystream("", "", 0, '\0', "").intern();
                    decodeKeystream("", "", 0, '\0', "").intern();
                    LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decodeKeystream("", "", -1216976829, '\u58e5', "").intern()));
                }
            }
        };

        // The helper keeps this listener until finish calls release.
        keyboardUtils = new KeyboardUtils2(this, this.keyboardToggleListener);
        // The spinner is only built here. showLoader attaches it.
        this.initLoader();
    }

    private void initLoader() {
        Point size = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(size);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, at density 2.0 this gives 70 px, and at 2.625 the cast truncates 91.875 to
        // 91.
        int finalSizePX = (int) (LOADER_SIZE_PX * metrics.density);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(finalSizePX, finalSizePX);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        loader = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(params);
        loader.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the spinner is not attached, so it can be called at any time.
     */
    public void hideLoader() {
        if (!this.isLoaderShown) {
            return;
        }

        mRelativeLayout.removeView(this.loader);
        this.isLoaderShown = false;
    }

    public void showLoader() {
        if (!this.isLoaderShown) {
            mRelativeLayout.addView(this.loader);
            this.isLoaderShown = true;
        }
    }

    /**
     * Makes the view focusable so it can take keyboard input. ADJUST_RESIZE shrinks the window
     * while the soft keyboard is open.
     */
    public void addView(View _v) {
        _v.setFocusable(true);
        _v.setFocusableInTouchMode(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRelativeLayout.addView(_v, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The new content replaces the spinner, so showLoader must be called again to bring it
        // back.
        this.hideLoader();
    }

    /**
     * super is not called, so pressing back does not close the activity by itself. It only sends
     * these two broadcasts, in this order.
     */
    @Override
    public void onBackPressed() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeString("").intern()));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeString("").intern()));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The Handler uses the main thread's looper. Each resume schedules its own broadcast and
        // none are cancelled, so several resumes within a second queue several sends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decryptIndexed(null, null, "", 127).intern()));
            }
        }, 1000);
    }

    @Override
    public void finish() {
        // The keyboard helper is released before the views are removed, and super.finish runs
        // last.
        if (keyboardUtils != null) {
            keyboardUtils.release();
        }

        if (mRelativeLayout != null) {
            mRelativeLayout.removeAllViews();
        }
        super.finish();
    }

    /**
     * These keys are passed to PairCipher in the order B, C, D, A.
     */
    static char decodeKeyA = '\u4fcf';
    static char decodeKeyB = '\ub44d';
    static char decodeKeyC = '\u0eae';
    static char decodeKeyD = '\u475d';

    // Decrypts the input two chars at a time; the first decoded char holds the result length.
    private static String decodeString(String str) {

        char[] chars = (str != null) ? str.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        // The input is read two chars per step, so its length must be even.
        for (int index = 0; !(index >= chars.length); index += 2) {
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            PairCipher.decryptPair(pair, decodeKeyB, decodeKeyC, decodeKeyD, decodeKeyA);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        // For example, if the first decoded char is 5, the result is decoded[1] through
        // decoded[5].
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    /**
     * Only the low 16 bits of this value affect each char after the cast to char.
     */
    private static long keystreamMask = 3321927146373433332L;

    // XORs the data with a keystream advanced from the seed and state for every char.
    private static String decodeKeystream(String seed, String data, int offset, char mask, String state) {
        char[] stateChars = (state != null) ? state.toCharArray() : null;
        char[] dataChars = (data != null) ? data.toCharArray() : null;
        char[] seedChars = ((seed != null) ? seed.toCharArray() : null).clone();
        char[] stateCopy = stateChars.clone();
        seedChars[0] = (char) (mask ^ seedChars[0]);
        // The char addition wraps modulo 65536, so an offset of -1 decreases the char by one.
        stateCopy[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            KeystreamCipher.advance(seedChars, stateCopy, index);
            // The seed slot rotates with the index: index 0 uses slot 3, index 1 uses slot 0, and
            // index 2 uses slot 1.
            result[index] = (char) (dataChars[index] ^ seedChars[(index + 3) % 4] ^ keystreamMask);
        }
        return new String(result);
    }

    private static char[] lookupTable = {};
    /**
     * These flags pick the path in decryptIndexed. While useByteIndices is true, only the byte
     * path runs.
     */
    private static boolean useCharIndices = true;
    private static int lookupBase = 267;
    private static boolean useByteIndices = true;

    // Maps reversed indices through the lookup table, shifted by the offset and base.
    private static String decryptIndexed(int[] indices, String charIndices, String byteIndices, int offset) {
        byte[] bytes;
        try {
            bytes = (byteIndices != null) ? byteIndices.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        char[] chars = (charIndices != null) ? charIndices.toCharArray() : null;
        char[] table = lookupTable;
        int base = lookupBase;
        if (!useByteIndices) {
            if (useCharIndices) {
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // The input is read backwards. For a length of 3, result[0] comes from
                    // chars[2] minus offset, looked up in the table, then minus base.
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - base);
                }
                return new String(result);
            }
            int length = indices.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[indices[length - 1 - index] - offset] - base);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // Unlike the other two paths, this one adds the offset. Java bytes are signed and
            // range from -128 to 127.
            result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
        }
        return new String(result);
    }
}
