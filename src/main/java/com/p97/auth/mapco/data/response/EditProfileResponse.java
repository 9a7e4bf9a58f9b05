/*
 * Has no fields, so Gson skips every key in the reply body.
 */
package com.p97.auth.mapco.data.response;

public class EditProfileResponse {
}
