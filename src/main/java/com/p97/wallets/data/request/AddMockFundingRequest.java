/*
 * Builds string-to-string maps that describe a mock funding source, always keyed by
 * authorization_state, with optional balance and card fields. The class is itself the HashMap, so
 * a result can be passed anywhere a Map<String, String> is taken. Outside its package and
 * subclasses, instances come from the three static factories or from the nested builder, which
 * assembles a map only when create is called.
 */
package com.p97.wallets.data.request;

import android.text.TextUtils;

import java.util.HashMap;

public class AddMockFundingRequest extends HashMap<String, String> {

    protected AddMockFundingRequest() {}

    public static AddMockFundingRequest generateApprovedMockFundingRequest(boolean isDefault) {
        AddMockFundingRequest addMockFundingRequest = new AddMockFundingRequest();
        addMockFundingRequest.put("authorization_state", "Approved");
        return addMockFundingRequest;
    }

    public static AddMockFundingRequest generateDeclinedMockFundingRequest(boolean isDefault) {
        AddMockFundingRequest addMockFundingRequest = new AddMockFundingRequest();
        addMockFundingRequest.put("authorization_state", "Declined");
        return addMockFundingRequest;
    }

    /**
     * The balance string goes in as given, with no parsing; a null balance is stored as a null
     * value, which HashMap allows.
     */
    public static AddMockFundingRequest generateBalanceMockFundingRequest(boolean isDefault, String balance) {
        AddMockFundingRequest addMockFundingRequest = new AddMockFundingRequest();
        addMockFundingRequest.put("authorization_state", "Balance");
        addMockFundingRequest.put("balance", balance);
        return addMockFundingRequest;
    }


    /**
     * Fields start as null and 0.0f. create reads them at call time and returns a new map each
     * time, so one builder can produce several maps.
     */
    public static class AddMockRequestBuilder {
        private String authorization_state;
        private float balance;
        private String card_type;
        private String card_issuer;
        private String first_six;
        private String last_four;
        private String expire;

        public AddMockRequestBuilder setAuthorization_state(String authorization_state) {
            this.authorization_state = authorization_state;
            return this;
        }

        public AddMockRequestBuilder setBalance(float balance) {
            this.balance = balance;
            return this;
        }

        public AddMockRequestBuilder setCardType(String card_type) {
            this.card_type = card_type;
            return this;
        }

        public AddMockRequestBuilder setCardIssuer(String card_issuer) {
            this.card_issuer = card_issuer;
            return this;
        }

        public AddMockRequestBuilder setFirstSix(String first_six) {
            this.first_six = first_six;
            return this;
        }

        public AddMockRequestBuilder setLastFour(String last_four) {
            this.last_four = last_four;
            return this;
        }

        public AddMockRequestBuilder setExpire(String expire) {
            this.expire = expire;
            return this;
        }

        public AddMockFundingRequest create() {
            AddMockFundingRequest addMockFundingRequest = new AddMockFundingRequest();
            addMockFundingRequest.put("authorization_state", authorization_state);
            // balance and authorization_state are always present. If setBalance was never called,
            // balance is "0.0", and setBalance(12.5f) gives "12.5".
            addMockFundingRequest.put("balance", String.valueOf(balance));
            // TextUtils.isEmpty is true for null and "", so unset card fields are left out of the
            // map instead of being sent empty.
            if (!TextUtils.isEmpty(card_type)) addMockFundingRequest.put("card_type", card_type);
            if (!TextUtils.isEmpty(card_issuer)) addMockFundingRequest.put("card_issuer", card_issuer);
            if (!TextUtils.isEmpty(first_six)) addMockFundingRequest.put("first_six", first_six);
            if (!TextUtils.isEmpty(last_four)) addMockFundingRequest.put("last_four", last_four);
            if (!TextUtils.isEmpty(expire)) addMockFundingRequest.put("expire", expire);
            return addMockFundingRequest;
        }

    }
}
