// Stand-in for com.itfitness.mqttlibrary (not served): hands each call on to paho mqttv3's
// MqttAsyncClient and delivers its callbacks on the main thread, as the Android client does.
package com.itfitness.mqttlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MqttAndroidClient {
    /** The clients of this process, open until it ends. */
    private static final List<MqttAsyncClient> OPEN = new CopyOnWriteArrayList<>();
    private final MqttAsyncClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
            OPEN.add(client);
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Hands a callback to the main thread; one that comes after the client was closed with its process is dropped. */
    private void deliver(Runnable callback) {
        main.post(() -> {
            if (OPEN.contains(client)) {
                callback.run();
            }
        });
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                deliver(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                deliver(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                deliver(() -> callback.deliveryComplete(token));
            }
        });
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) {
        IMqttActionListener onMain = callback == null ? null : new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                deliver(() -> callback.onSuccess(token));
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                deliver(() -> callback.onFailure(token, exception));
            }
        };
        try {
            return client.connect(options, userContext, onMain);
        } catch (MqttException e) {
            if (onMain != null) {
                onMain.onFailure(null, e);
            }
            return null;
        }
    }

    /** As the Android client does, a subscription that can't be made (the client not connected) is dropped, not thrown. */
    public IMqttToken subscribe(String topic, int qos) {
        try {
            return client.subscribe(topic, qos);
        } catch (MqttException e) {
            return null;
        }
    }

    /** Ends every connection of this process, as the process's end does (a test's app ends with the test). */
    public static void closeAll() {
        for (MqttAsyncClient c : OPEN) {
            try {
                c.disconnectForcibly(0, 0, false);
                c.close(true);
            } catch (MqttException ignored) {
                // already closed
            }
        }
        OPEN.clear();
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) throws MqttException {
        return client.publish(topic, message);
    }

    public IMqttToken disconnect() throws MqttException {
        return client.disconnect();
    }

    /** Lets go of the client: callbacks that come after it are dropped. */
    public void unregisterResources() {
        OPEN.remove(client);
    }
}
