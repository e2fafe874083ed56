/*
 * Generic one-field edit screen. The caller supplies the title in the "title" extra, and tapping
 * the right-hand title action returns the typed text as the "data" extra with RESULT_OK. Views
 * come from the CommonEditBinding view binding rather than annotated fields, and the title views
 * are reached through its nested TitleBinding.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quamelia.core.BaseActivity;

import app.ui.binding2.CommonEditBinding;
import app.ui.binding2.TitleBinding;
import app.im.team.ViewBinder;

public class CommonEditActivity extends BaseActivity {
    private CommonEditBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra("title");
        // String forms of ItemSpec are used here because the title arrives at runtime and the
        // right action text is a fixed literal.
        ViewBinder.ItemSpec titleSpec = new ViewBinder.ItemSpec(true, -1, title, R.color.white);
        ViewBinder.ItemSpec leftSpec = new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1);
        ViewBinder.ItemSpec rightSpec = new ViewBinder.ItemSpec(true, -1, "完成", R.color.white);
        final TitleBinding titleBar = binding.titleBar;
        ViewBinder.bindTriple(titleSpec, leftSpec, rightSpec, R.color.color_4490f0,
                titleBar.titleBar, titleBar.titleText, titleBar.titleLeft, titleBar.titleRight);

        binding.titleBar.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes without setResult, so the caller gets the default
                // cancelled result.
                finish();
            }
        });

        binding.titleBar.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // The text is returned exactly as typed, even when empty; nothing trims or checks
                // it.
                data.putExtra("data", binding.nameInput.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
