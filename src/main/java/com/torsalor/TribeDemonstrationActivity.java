/*
 * Hosts a TribeDemonstrationFragment in the container view and gives it the intent's data string
 * under key, plus the flag act set to true.
 */
package com.torsalor;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quamelia.core.BaseActivity;
import com.torsalor.fragment.TribeDemonstrationFragment;

import app.ui.binding2.TribeRegActivityBinding;

public class TribeDemonstrationActivity extends BaseActivity {

    public TribeRegActivityBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String data = getIntent().getStringExtra("data");

    binding = TribeRegActivityBinding.inflate(getLayoutInflater());
    setContentView(R.layout.activity_tribedemonstation);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

       Fragment fragment = new TribeDemonstrationFragment();
    fragment.setArguments(new Bundle());
    Bundle args = new Bundle();
    args.putBoolean("act", true);

    args.putString("key", data);

    // This call replaces the empty Bundle set earlier, so the fragment sees only act and key.
    fragment.setArguments(args);
    transaction.replace(R.id.container, fragment);
    // Any exception from commitAllowingStateLoss() is swallowed, leaving the activity open without the fragment.
    try{
        // Allowing state loss avoids the exception a plain commit throws once the activity's state
        // is saved, but the replacement can then be lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }catch(Exception e){

    }
}

}
