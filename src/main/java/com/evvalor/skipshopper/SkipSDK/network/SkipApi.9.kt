package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.url
import model.AllShoppingListsResponseSkip
import model.CreateShoppingListRequestBody
import model.FeedbackRequestBody
import model.MessageResponseSkip
import model.ShoppingListResponseSkip
import model.ShoppingListSkip

// Requests that read and write shopping lists and send cart feedback to the Skip service.
class SkipApi(private val httpClient: SkipHttpClient) : SkipApiInterface {
    /**
     * The typed get returns the decoded response body.
     */
    override suspend fun getShoppingLists(limit: Int, offset: Int): AllShoppingListsResponseSkip {
        return httpClient.client.get<AllShoppingListsResponseSkip> {
    	    url(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_lists")
    	    // The "query" parameter carries a hand-built JSON object, e.g. limit 20, offset 40
    	    // gives {"limit": 20, "offset": 40}; ktor URL-encodes the braces and quotes, so they
    	    // must not be pre-encoded here.
    	    parameter("query", "{" + '\"' + "limit" + '\"' + ": " +  limit + ", " + '\"' + "offset" + '\"' + ": " + offset + "}")
        }
    }

    /**
     * Uses the singular "shopping_list" path; POST creates, while editShoppingList sends PUT to
     * the same path.
     */
    override suspend fun createShoppingList(shoppingListRequestBody: CreateShoppingListRequestBody): ShoppingListResponseSkip {
        return httpClient.client.post<ShoppingListResponseSkip> {
    	    url(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_list")
            body = shoppingListRequestBody
        }
    }

    /**
     * The whole list object is sent as the body, so fields left unset are sent as they stand.
     */
    override suspend fun editShoppingList(shoppingList: ShoppingListSkip): ShoppingListResponseSkip {
        return httpClient.client.put<ShoppingListResponseSkip> {
    	    url(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_list")
            body = shoppingList
        }
    }

    override suspend fun leaveFeedbackForCart(feedbackRequestBody: FeedbackRequestBody): MessageResponseSkip {
        return httpClient.client.post<MessageResponseSkip> {
    	    url(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/feedback")
            body = feedbackRequestBody
        }
    }
}
