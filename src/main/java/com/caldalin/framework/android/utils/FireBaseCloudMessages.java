/*
 * Receives Firebase Cloud Messaging callbacks; both handlers have empty bodies, so new tokens and
 * messages have no effect.
 */
package com.caldalin.framework.android.utils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FireBaseCloudMessages extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
