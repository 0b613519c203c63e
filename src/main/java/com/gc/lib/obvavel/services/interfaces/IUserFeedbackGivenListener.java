package com.gc.lib.obvavel.services.interfaces;

/**
 * Handling Response for Google and GC User Feedback which does not depend upon Rating
 */
public  interface IUserFeedbackGivenListener{

    /**
     * onSuccess and onFailure report the result; the market redirect has its own callback.
     */
    void onSuccess();
    void onFailure();

    //Send User to GoogleAppMarket where user can append comment
    void onGoingMarketFeedback();
}
