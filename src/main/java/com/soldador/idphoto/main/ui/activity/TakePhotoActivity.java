/*
 * Hosts HomeFragment for taking the photo and passes it the specification chosen on the previous
 * screen. onCreate must read the intent before building the fragment, because createHomeFragment
 * hands the specification field to it.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.fragment.HomeFragment;
import com.velderen.idphoto.R;

/**
 * 拍照界面
 */
public class TakePhotoActivity extends AppCompatActivity {
    /**
     * 选中的尺寸
     */
    private SpecificationConfig specification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);

        parseIntent(getIntent());
        loadHomeFragment();
    }

    /**
     * 加载主页Fragment
     */
    private void loadHomeFragment() {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        HomeFragment mainFragment = createHomeFragment();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_container, mainFragment);
        transaction.commit();
    }

    /**
     * 创建HomeFragment
     */
    private HomeFragment createHomeFragment() {
        HomeFragment mainFragment = new HomeFragment();
        // The specification is set on the fragment before the transaction commits, so it is
        // already there when the fragment starts.
        mainFragment.setSpecificationConfig(specification);

        return mainFragment;
    }

    private void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // SpecificationsChoiceActivity sends the extra under this same key. If the extra is
        // absent, the fragment receives null.
        specification = (SpecificationConfig) intent.getSerializableExtra("selected_specification");
    }
}
