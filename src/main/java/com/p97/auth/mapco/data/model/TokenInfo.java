/*
 * Holds an access token and a refresh token, each with its expiry timestamp kept as a string.
 * getAccessTokenExpireTime parses the access expiry as UTC in the pattern yyyy-MM-dd'T'HH:mm:ss
 * and returns epoch milliseconds. accessTokenValid only checks that the token and its expiry are
 * non-empty.
 */
package com.p97.auth.mapco.data.model;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TokenInfo {
    public String accessToken;
    public String refreshToken;
    public String accessTokenExpiresOn;
    public String refreshTokenExpiresOn;

    public TokenInfo(){

    }
    public TokenInfo(String accessToken, String accessTokenExpiresOn, String refreshToken, String refreshTokenExpiresOn, boolean emailValidate){
        this.accessToken = accessToken;
        this.accessTokenExpiresOn = accessTokenExpiresOn;
        this.refreshToken = refreshToken;
        this.refreshTokenExpiresOn = refreshTokenExpiresOn;
    }
    public long getAccessTokenExpireTime(){
        // DateFormat.parse(String) reads from the start of the text and may leave the rest unread,
        // so trailing parts such as fractional seconds or a zone suffix are ignored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault() );
        // Setting UTC keeps the result the same whatever the device's time zone is.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = format.parse(accessTokenExpiresOn);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean accessTokenValid(){
        // No time comparison is made here, so an expired but non-empty token still counts as
        // valid.
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(accessTokenExpiresOn);
    }
}
