package com.jalritra.appsix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jalritra.appsix.Fragment.PlayerRankFrament;
import com.jalritra.appsix.Fragment.RankingPlayerFragment;

/**
 * The start: a row of section buttons above the container that shows the chosen section. It opens
 * on the team rankings.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.main_btn_teams).setOnClickListener(this);
        findViewById(R.id.main_btn_players).setOnClickListener(this);

        if (savedInstanceState == null) {
            showSection(new RankingPlayerFragment());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_btn_teams:
                showSection(new RankingPlayerFragment());
                break;
            case R.id.main_btn_players:
                showSection(new PlayerRankFrament());
                break;
        }
    }

    private void showSection(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment)
                .commit();
    }
}
