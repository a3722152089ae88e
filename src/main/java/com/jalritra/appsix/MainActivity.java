/*
 * Switches the content area among five sections with fragment transactions keyed on the tapped
 * button's id. onCreate points all five buttons at one listener and, on a first start only, opens
 * the teams section by calling that listener. Each onClick hides every fragment the manager holds.
 * It then shows the fragment tagged with that button's id, or creates one and adds it under that
 * tag.
 */
package com.jalritra.appsix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalritra.appsix.Fragment.FixturesFragment;
import com.jalritra.appsix.Fragment.NewsFragment;
import com.jalritra.appsix.Fragment.PlayerRankFrament;
import com.jalritra.appsix.Fragment.RankingPlayerFragment;
import com.jalritra.appsix.Fragment.VideosFragment;

/**
 * The start: a row of section buttons above the container that shows the chosen section. It opens
 * on the team rankings. Each section is made once and then only hidden and shown again, so its
 * loads still have their screen when they answer.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.main_btn_teams).setOnClickListener(this);
        findViewById(R.id.main_btn_players).setOnClickListener(this);
        findViewById(R.id.main_btn_fixtures).setOnClickListener(this);
        findViewById(R.id.main_btn_news).setOnClickListener(this);
        findViewById(R.id.main_btn_videos).setOnClickListener(this);

        // A saved state means the fragment manager is restoring the sections already added, with
        // their tags. Adding teams again here would put a second fragment under the same tag.
        if (savedInstanceState == null) {
            onClick(findViewById(R.id.main_btn_teams));
        }
    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The id as text is the tag, so findFragmentByTag returns the fragment that an earlier tap
        // of this same button added.
        String tag = String.valueOf(view.getId());
        Fragment section = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The section about to be shown is hidden here too. That is harmless because the later
        // show in the same transaction decides its state, leaving one section visible.
        for (Fragment shown : fragmentManager.getFragments()) {
            transaction.hide(shown);
        }
        if (section != null) {
            transaction.show(section);
        } else {
            switch (view.getId()) {
                case R.id.main_btn_teams:
                    section = new RankingPlayerFragment();
                    break;
                case R.id.main_btn_players:
                    section = new PlayerRankFrament();
                    break;
                case R.id.main_btn_fixtures:
                    section = new FixturesFragment();
                    break;
                case R.id.main_btn_news:
                    section = new NewsFragment();
                    break;
                case R.id.main_btn_videos:
                    section = new VideosFragment();
                    break;
            }
            transaction.add(R.id.main_container, section, tag);
        }
        // All the hides and the show or add take effect together when this single transaction
        // runs.
        transaction.commit();
    }
}
