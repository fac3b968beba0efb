package com.drareren;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drareren.roomDatabase.model.CLListElement;
import com.drareren.utils.Constant;

/**
 * Opens the details of the listing whose url a notification carried in the extra "detailsUrl".
 */
public class NotificationLandingActivity extends AppCompatActivity {

    /**
     * Has no layout of its own. It forwards to DetailsActivity and finishes, so back from the
     * details skips this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String detailsUrl = getIntent().getStringExtra(Constant.DETAIL_URL);
        // The details screen stores this element when the listing is made a favourite.
        CLListElement clListElement = new CLListElement();
        // Only adURL is filled in; every other field keeps its default.
        clListElement.adURL = detailsUrl;
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra(Constant.DETAIL_URL, detailsUrl);
        // Putting it as an extra requires CLListElement to be Serializable or Parcelable.
        intent.putExtra("clListElement", clListElement);
        startActivity(intent);
        finish();
    }
}
