/*
 * Shows one of three lists in the shared rvQipu RecyclerView. The list is picked by the "title"
 * extra, which showStart puts on the Intent and initView reads back: "teach", "canju" or "zouzi".
 * Each list is built from parallel field arrays, where entry i of every array used makes up item
 * i. Tapping a "teach" row opens GoWebActivity with that row's URL. Tapping a "canju" cell starts
 * QipuActivity with the cell's title and position. "zouzi" rows get no click handler.
 */
package com.zaltabex.module_home.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltabex.module_home.Adapter.CanJuAdapter;
import com.zaltabex.module_home.Adapter.TeachAdapter;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.bean.CanjuBean;
import com.zaltabex.module_home.bean.TeachBean;
import com.zaltabex.module_home.databinding.ActivityCommonBinding;

import java.util.ArrayList;
import java.util.List;

public class CommonActivity extends AppCompatActivity {
    ActivityCommonBinding binding;
    private TeachAdapter teachAdapter;
    private String title;

    /**
     * Callers must pass "teach", "canju" or "zouzi". initView compares the title against these
     * exact, case-sensitive strings, and any other value sets no adapter, so the list stays empty.
     */
    public static void showStart(Context context, String title) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back button only finishes this activity, returning to whichever screen launched it.
        binding.returnFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView runs after setContentView because every branch writes into views of the
        // inflated binding.
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        LogUtils.d("initView",title);
        if(title.equals("teach")){
            List<TeachBean> list = new ArrayList<>();
            // The loop bound is tupian.length (9), and the loop reads theme and lianjie at the
            // same index, so these three arrays must keep equal lengths. For example, i = 2 pairs
            // the third image, the third title and the third link.
            for (int i = 0; i < tupian.length; i++) {
                list.add(new TeachBean(tupian[i],theme[i],lianjie[i]));
            }
            LogUtils.json("woshinid",list);
            // The adapter is kept in the teachAdapter field, and the row click listener is
            // attached to that same instance.
            teachAdapter = new TeachAdapter(list);
            binding.rvQipu.setAdapter(teachAdapter);
            binding.rvQipu.setLayoutManager(new LinearLayoutManager(this));
            binding.imageView5.setImageResource(R.mipmap.icon_jqgl);
            teachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the local list captured by this listener, which is the same
                    // list the adapter was built from, so the row and its URL line up.
                    GoWebActivity.showStart(CommonActivity.this, list.get(position).getUrl());
                }
            });
        }else if(title.equals("canju")){
            List<CanjuBean> canjuBeanList = new ArrayList<>();
            // pics and canjus both hold 13 entries, and pics sets the bound, so item i pairs image
            // pics[i] with name canjus[i].
            for (int i = 0; i < pics.length; i++) {
                canjuBeanList.add(new CanjuBean(pics[i],canjus[i]));
            }
            CanJuAdapter canJuAdapter = new CanJuAdapter(canjuBeanList);
            binding.rvQipu.setAdapter(canJuAdapter);
            // With a span count of 2, the 13 cells fill 7 rows, and the last row holds a single
            // cell.
            GridLayoutManager layoutManager = new GridLayoutManager(this,2);
            binding.rvQipu.setLayoutManager(layoutManager);
            canJuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(CommonActivity.this,QipuActivity.class);
                    intent.putExtra("qipuTitle" , canjuBeanList.get(position).getTitle());
                    // QipuActivity receives both the name and its zero-based index. Tapping the
                    // first cell sends canjus[0] with position 0.
                    intent.putExtra("position" , position);
                    startActivity(intent);
                }
            });

        }else if(title.equals("zouzi")){
            List<TeachBean> list = new ArrayList<>();
            // The bound is zouzi.length (7), and the loop reads tupian, zouzi and con at the same
            // index. Only the first 7 of the 9 tupian images are used here, and con must hold at
            // least 7 entries. This branch uses the four-argument TeachBean constructor with null
            // as the last argument.
            for (int i = 0; i < zouzi.length; i++) {
                list.add(new TeachBean(tupian[i],zouzi[i], con[i] , null));
            }
            TeachAdapter teachAdapter = new TeachAdapter(list);
            binding.rvQipu.setAdapter(teachAdapter);
            binding.rvQipu.setLayoutManager(new LinearLayoutManager(this));
            binding.imageView5.setImageResource(R.mipmap.icon_zzjx);

        }
    }
    /**
     * These arrays are instance field initializers, so they are filled when the activity object is
     * constructed, before onCreate calls initView. con holds one text per zouzi entry, in the same
     * order, passed as the third TeachBean argument.
     */
    private String[] con = new String[]{
            "在没有过河界前，只许向前直走一步（不能后退）；过了河界之后，可以向前直走，或者横走一步，但是不能后退的。卒（兵）走到对方的底线只能左右横走。",
            "马的行走路线两个格子对角线，俗称：马走日字（斜对角线）。可以进、也可以退。如果在要去的方向有别的棋子挡住，马就无法走过去，俗称“蹩马腿”",
            "将（帅）只能在王宫内移动，将（帅）每一步只可以水平或者垂直移动一点。",
            "士（仕）是将（帅）的贴身保卫，只能在”九宫之内“，沿着斜线前进或者后退一格，不能平移。",
            "和车类似，横平、竖直，只要前方没有棋子的地方都能行走。吃棋规则，必须跳过一个棋子去吃对方的一个棋子。俗称：隔山打牛。",
            "车的威力最大，能横走也能直走，能进能退。只要无子阻拦，行走和吃子不受限制，故有“一车十子寒”之称。",
            "相（象）的主要作用是防守，保护己方的帅（将）。相（象）每次的走法是沿田字格的对角线，俗称相（象）走田。",
    };

    private String[] zouzi = new String[]{"卒（兵）","馬（马）","将（帅）","士（仕）","炮","车（車）","象（相）"};
    /**
     * tupian is shared: the "teach" list uses all 9 images, and the "zouzi" list uses the first 7.
     */
    private int[] tupian = new int[]{
            R.mipmap.mask_mjxqds_1,
            R.mipmap.mask_mjxqds_2,
            R.mipmap.mask_mjxqds_3,
            R.mipmap.mask_mjxqds_5,
            R.mipmap.mask_mjxqds_6,
            R.mipmap.mask_mjxqds_7,
            R.mipmap.mask_mjxqds_8,
            R.mipmap.mask_mjxqds_9,
            R.mipmap.mask_mjxqds_10
    };
    private String[] theme = new String[]{
            "学习象棋，这些基本功一定要了解",
            "中国象棋的入门知识",
            "中国象棋基本杀法大全",
            "为何中国象棋中要设置马脚？",
            "象棋为何叫“象”棋的来源",
            "象棋之七种武器",
            "象棋开局布阵法：第一步的23种走法",
            "中国象棋基本杀法图解",
            "常见江湖残局汇集",
    };
    /**
     * Each link is handed to GoWebActivity when the "teach" row at the same index is tapped.
     */
    private String[] lianjie = new String[]{
            "https://mp.weixin.qq.com/s/7La81aKyFHNL8vN3qM4Yqw",
            "https://mp.weixin.qq.com/s/OCkhqaL8VJB6leTrmJqYxg",
            "https://mp.weixin.qq.com/s/n59P-_igtE-2uP1YeWSbUg",
            "https://mp.weixin.qq.com/s/f5NDHbMq0mg97XxHab77gw",
            "https://mp.weixin.qq.com/s/i0Xa4Zy1yruYe3TYLDCV3g",
            "https://mp.weixin.qq.com/s/GBBkyFALEZcaP4u9KWPOzA",
            "http://g.onegreen.net/chess/HTML/154877.html",
            "http://g.onegreen.net/chess/HTML/160786.html",
            "http://g.onegreen.net/chess/HTML/149235.html",
    };
    private int[] pics = new int[]{
            R.mipmap.btn_byfw,
            R.mipmap.btn_bzwj,
            R.mipmap.btn_dybg,
            R.mipmap.btn_yjpw,
            R.mipmap.btn_mhcl,
            R.mipmap.btn_spjt,
            R.mipmap.btn_txtj,
            R.mipmap.btn_xbyx,
            R.mipmap.btn_ylrs,
            R.mipmap.btn_yyhb,
            R.mipmap.btn_xlfh,
            R.mipmap.btn_tzhz,
            R.mipmap.btn_wzpl,
    };
    private String[] canjus = new String[]{
            "宝骓奋武",
            "逼走乌江",
            "单骥逼宫",
            "骥借炮威",
            "猛虎出栏",
            "石破天惊",
            "挑雪填井",
            "行必由行",
            "引狼入室",
            "鹰扬虎变",
            "降龙伏虎",
            "台庄会战",
            "亡郑陪邻",
    };
    private int length;

}
