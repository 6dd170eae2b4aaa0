/*
 * Runs the home screen: three buttons open game screens, and two more control background music
 * played through one MediaPlayer held in mediaPlayer. Every button handler first asks
 * ButtonUtils.isFastDoubleClick with its view id and acts only when that returns false. init sets
 * the layout, finds the views, wires listeners, then creates the player with the winter track and
 * starts it. Changing the track releases and replaces the player; exiting through the back-key
 * dialog stops it, and onDestroy releases whichever player is current.
 */
package com.dornedex.double_play_chess.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dornedex.double_play_chess.ButtonUtils;
import com.dornedex.double_play_chess.R;

public class HomeActivity extends AppCompatActivity {

    private Button mHumanComputerBtn;
    private Button mHumansFightBtn;
    private Button mSpecialGameBtn;
    private Button musicController;
    private Button changeMusic;

    //音乐列表
    private String[] mMusicList = new String[]{"春", "夏", "秋", "冬"};
    /**
     * Replaced by changeMyMusic, so handlers read this field each time they run rather than
     * holding an earlier player.
     */
    public MediaPlayer mediaPlayer=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        setContentView(R.layout.home);
        initView();
        initListener();
        // loadMusic must come before startMusic, which calls start on the field without a null
        // check.
        loadMusic();
        startMusic();
    }

    private void initView() {
        mHumanComputerBtn = findViewById(R.id.person_computer);
        mHumansFightBtn = findViewById(R.id.person_person);
        mSpecialGameBtn = findViewById(R.id.person_special);
        musicController = findViewById(R.id.musicController);
        changeMusic = findViewById(R.id.changeMusic);
    }

    private void initListener() {
        mHumanComputerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ButtonUtils.isFastDoubleClick(R.id.person_computer)){
                    Intent intent = new Intent(HomeActivity.this, NormalGameActivity.class);
                    // Human-versus-computer passes level 0 under EXTRA_LEVEL; the
                    // human-versus-human button below starts the same activity without that extra.
                    intent.putExtra(NormalGameActivity.EXTRA_LEVEL, 0);
                    startActivity(intent);
                }
            }
        });

        mHumansFightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ButtonUtils.isFastDoubleClick(R.id.person_person)){
                    Intent intent = new Intent(HomeActivity.this, NormalGameActivity.class);
                    startActivity(intent);
                }
            }
        });

        mSpecialGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ButtonUtils.isFastDoubleClick(R.id.person_special)){
                    Intent intent = new Intent(HomeActivity.this, SpecialGameActivity.class);
                    startActivity(intent);
                }
            }
        });

        musicController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ButtonUtils.isFastDoubleClick(R.id.musicController)) {
                    // The label names the next action: after pausing it shows 打开音乐 (turn music
                    // on), after starting it shows 关闭音乐 (turn music off); pause keeps the playback
                    // position, so starting again resumes the track.
                    if (mediaPlayer.isPlaying()) {
                        musicController.setText("打开音乐");
                        stopMusic();
                    } else {
                        musicController.setText("关闭音乐");
                        startMusic();
                    }
                }
            }
        });

        changeMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ButtonUtils.isFastDoubleClick(R.id.changeMusic)) {
                    // The dialog lists mMusicList; which is the tapped index, 0 for 春 through 3
                    // for 冬.
                    new AlertDialog.Builder(v.getContext()).setItems(mMusicList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            changeMyMusic(which);
                        }
                    }).show();
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(HomeActivity.this).setTitle("系统提示")// 设置对话框标题
                    .setMessage("确认退出游戏吗？")// 设置显示的内容
                    .setPositiveButton("确定",// 添加确定按钮
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Stops playback before finishing; the player itself is
                                    // released later in onDestroy.
                                    mediaPlayer.stop();
                                    HomeActivity.this.finish();
                                }
                            }).setNegativeButton("取消",// 添加取消按钮
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
        // Returns false for every key and does not call super.onKeyDown.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player current at destruction, either the one from loadMusic or the last
        // one changeMyMusic created.
        mediaPlayer.release();
    }

    public void loadMusic()
    {
        // Starts with the winter track, the same one index 3 of the dialog picks.
        mediaPlayer = MediaPlayer.create(this, R.raw.winter);
    }

    public void startMusic()
    {
        mediaPlayer.start();
    }

    public void stopMusic()
    {
        mediaPlayer.pause();
    }

    /**
     * Each choice stops and releases the current player, replaces it with a new one for the chosen
     * track and starts it; any other index does nothing.
     */
    private void changeMyMusic(int which)
    {
        if(which==0)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            // The old player is released before this assignment, so only the new one is started
            // and the field never points at a released player.
            mediaPlayer = MediaPlayer.create(HomeActivity.this, R.raw.spring);
            // Sets the toggle label to match, since the new track starts playing at once.
            musicController.setText("关闭音乐");
            mediaPlayer.start();
        }
        else if(which==1)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(HomeActivity.this, R.raw.summer);
            musicController.setText("关闭音乐");
            mediaPlayer.start();
        }
        else if(which==2)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(HomeActivity.this, R.raw.autumn);
            musicController.setText("关闭音乐");
            mediaPlayer.start();
        }
        else if(which==3)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(HomeActivity.this, R.raw.winter);
            musicController.setText("关闭音乐");
            mediaPlayer.start();
        }
    }
}
