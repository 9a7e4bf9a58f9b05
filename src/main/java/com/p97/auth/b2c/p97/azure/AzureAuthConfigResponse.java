package com.p97.auth.b2c.p97.azure;

/**
 * The tenant's Azure B2C settings: the authorize endpoint, the application id and the names of
 * the sign-up/sign-in, sign-up and password-reset policies. An authorize or token url for a policy
 * is the endpoint with the policy's name appended.
 */
public class AzureAuthConfigResponse {

    public enum PolicyType {
        AZURE_SIGN_UP_SIGN_IN(1),
        AZURE_SIGN_UP(2),
        AZURE_PASSWORD_RESET(3);

        private final int value;

        PolicyType(int value) {
            this.value = value;
        }

        /** Tells the authorization requests of the policies apart. */
        public int getInt() {
            return value;
        }
    }

    public String authUrl;
    public String signUpSignIn;
    public String signUp;
    public String passwordReset;
    private String applicationId;

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * A null policyType throws NullPointerException at the switch.
     */
    public String getPolicy(PolicyType policyType) {
        switch (policyType) {
            case AZURE_SIGN_UP:
                return signUp;
            case AZURE_PASSWORD_RESET:
                return passwordReset;
            // AZURE_SIGN_UP_SIGN_IN and any unmatched type map to the sign-up/sign-in policy.
            default:
                return signUpSignIn;
        }
    }

    public String getAuthUrl(PolicyType policyType) {
        return authUrl + getPolicy(policyType);
    }

    /** The token endpoint sits beside the authorize endpoint of the same policy. */
    public String getTokenUrl(PolicyType policyType) {
        // Every "authorize" plus at most one following character becomes "token?". For example,
        // "…/authorize?p=" + "signin" gives "…/token?p=signin". An "authorize" inside the policy
        // name is replaced as well.
        return getAuthUrl(policyType).replaceAll("authorize(.?)", "token?");
    }
}
