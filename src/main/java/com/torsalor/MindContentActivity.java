/*
 * Shows a Mind in the web view screen. When the Mind's owner id equals the signed-in user's id, it
 * adds a title-bar action that opens the Mind's export as a .docx file.
 */
package com.torsalor;

import android.os.Bundle;
import android.view.View;

import com.torsalor.bean.Mind;

import app.im.team.Navigator;
import app.binding.AppSession;
import app.data.NetworkManager;

public class MindContentActivity extends WebviewActivity {
    private Mind mind = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mind = (Mind) getIntent().getSerializableExtra("data");

        // A null owner or a null current user counts as not owned.
        boolean isMine = mind.getUser() != null && AppSession.currentUser != null && mind.getUser().getId() == AppSession.currentUser.getId();

        if (isMine) {
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setText("备份");
            titleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openFile(MindContentActivity.this, NetworkManager.BASE_HOST + NetworkManager.Paths.FILE_EXPORTMIND + mind.getId(), ".docx");
                }
            });
        }
    }
}
