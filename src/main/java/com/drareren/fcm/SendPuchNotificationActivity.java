/*
 * Collects a title, a message and an optional details url, and checks that the first two are
 * filled. It then hands all three to a background task that builds the JSON payload and posts it
 * over HttpURLConnection. The task reports back on the main thread with a success or failure
 * toast; the screen itself keeps only its three input fields.
 */
package com.drareren.fcm;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import com.drareren.BaseActivity;
import com.drareren.R;
import com.drareren.utils.Constant;
import com.drareren.utils.ToastUtil;
import com.shashank.sony.fancytoastlib.FancyToast;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Admin screen: sends a notification with a title, a message and a listing's details URL to the
 * topic "news" that every install subscribes to. Tapping it opens MainActivity with the extra
 * "detailsUrl".
 */
public class SendPuchNotificationActivity extends BaseActivity {
    private EditText ed_title, ed_message, ed_details_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_push);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ed_title = findViewById(R.id.ed_title);
        ed_message = findViewById(R.id.ed_message);
        ed_details_url = findViewById(R.id.ed_details_url);

        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String title = ed_title.getText().toString().trim();
            String message = ed_message.getText().toString().trim();
            // The check runs after trim, so input of only spaces counts as empty; the details url
            // is not checked.
            if (title.equals("") || message.equals("")) {
                ToastUtil.getInstance().showMsg("Please enter title and message", FancyToast.ERROR);
                return;
            }
            // THREAD_POOL_EXECUTOR lets this send run beside other AsyncTasks instead of queueing
            // behind them on the serial executor.
            new SendNotificationTask(title, message, ed_details_url.getText().toString().trim()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });
    }

    /**
     * Posts the message to the push service's send API; the url and the server key are string
     * resources.
     */
    private class SendNotificationTask extends AsyncTask<Void, Void, Boolean> {
        private final String title, message, detailsUrl;
        /**
         * Both resources are read when the task is constructed, on the main thread, through the
         * enclosing activity.
         */
        private final String sendUrl = getString(R.string.fcm_send_url);
        private final String serverKey = getString(R.string.fcm_server_key);

        SendNotificationTask(String title, String message, String detailsUrl) {
            this.title = title;
            this.message = message;
            this.detailsUrl = detailsUrl;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                JSONObject notification = new JSONObject();
                notification.put("title", title);
                notification.put("body", message);
                JSONObject data = new JSONObject();
                data.put(Constant.DETAIL_URL, detailsUrl);
                JSONObject body = new JSONObject();
                // In the payload, to names the topic, notification gives the shown title and body,
                // and data carries the details url under the same Constant.DETAIL_URL key that
                // NotificationLandingActivity reads.
                body.put("to", "/topics/news");
                body.put("notification", notification);
                body.put("data", data);

                HttpURLConnection connection = (HttpURLConnection) new URL(sendUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Authorization", "key=" + serverKey);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                // setDoOutput has to be called before getOutputStream; the body is written as
                // UTF-8 bytes.
                connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
                // Only HTTP 200 counts as sent. Any other code, or any exception while building or
                // posting, returns false.
                return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean sent) {
            if (sent) {
                ToastUtil.getInstance().showMsg("Notification sent", FancyToast.SUCCESS);
            } else {
                ToastUtil.getInstance().showMsg("Notification could not be sent", FancyToast.ERROR);
            }
        }
    }
}
