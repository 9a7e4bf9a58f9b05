/*
 * Forwards keyboard show and hide events to the host as local broadcasts. onKeyboardToggled builds
 * an intent action through decodeString and sends it with LocalBroadcastManager, using the
 * plugin's activity (read through access$500) as the context. decodeString turns a char array into
 * text with CharArrayDecoder and the fixed xorKey. cursor and cursorBase are step counters that
 * both methods update.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.internal.strings.CharArrayDecoder;

final class VisaCheckoutHybridPlugin$1 implements KeyboardUtils2.KeyboardToggleListener {
    private static int cursor = 1;
    private static int cursorBase = 0;
    private static long xorKey = 6394527957919182819L;
    private VisaCheckoutHybridPlugin plugin;

    VisaCheckoutHybridPlugin$1(VisaCheckoutHybridPlugin visaCheckoutHybridPlugin) {
        this.plugin = visaCheckoutHybridPlugin;
    }

    @Override
    public final void onKeyboardToggled(boolean isShown) {
        int i = cursorBase + 41;
        cursor = i % 128;
        int i1 = i % 2;
        // Each branch sends exactly one broadcast with its own decoded action string, after
        // interning and dropping two other decoded strings.
        if (isShown) {
            decodeString("").intern();
            decodeString("").intern();
            LocalBroadcastManager.getInstance(VisaCheckoutHybridPlugin.access$500(this.plugin)).sendBroadcast(new Intent(decodeString("").intern()));
            int i2 = cursor + 125;
            cursorBase = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            ((VisaCheckoutHybridPlugin$1) null).baseHashCode();
            return;
        }
        decodeString("").intern();
        decodeString("").intern();
        LocalBroadcastManager.getInstance(VisaCheckoutHybridPlugin.access$500(this.plugin)).sendBroadcast(new Intent(decodeString("").intern()));
    }

    /**
     * After CharArrayDecoder.decode, each char from index 4 on is XORed with one of the first four
     * chars (index mod 4) and with (index - 4) times xorKey, then cut to 16 bits. At index 6 that
     * means decoded[2] and 2 × xorKey. The first four chars are left out of the returned string,
     * so the decoded array must hold at least four chars.
     */
    private static String decodeString(String str) {
        Object obj = str;
        if ((str != null ? 'M' : 22) != 22) {
            int i = cursorBase + 103;
            cursor = i % 128;
            int i2 = i % 2;
            obj = str.toCharArray();
            int i3 = cursor + 123;
            cursorBase = i3 % 128;
            int i4 = i3 % 2;
        }
        char[] cArr = (char[]) obj;
        char[] decoded = CharArrayDecoder.decode(xorKey, cArr);
        int i5 = 4;
        while (i5 < decoded.length) {
            decoded[i5] = (char) (int) (decoded[i5] ^ decoded[i5 % 4] ^ (i5 - 4) * xorKey);
            i5++;
        }
        String str2 = new String(decoded, 4, decoded.length - 4);
        int i6 = cursor + 69;
        cursorBase = i6 % 128;
        int i7 = i6 % 2;
        return str2;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
