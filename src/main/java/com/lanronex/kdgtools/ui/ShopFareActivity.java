/*
 * Shows a paged list of freight-fare records for the shop name kept in shared preferences. The
 * list can be filtered by a state popup and by start and end date pickers, and the chosen values
 * live only as the text of their buttons. initData reads those texts, builds a FareFilter and asks
 * the presenter for one page; the answer comes back through getDataSuccess or getDataFail. The
 * fields page, isQuery and isLoadMore carry the request context across that round trip. Tapping a
 * row opens EditShopFareActivity, and onResume reloads page 1 when the user comes back.
 */
package com.lanronex.kdgtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.adapter.FareCheckAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityShopFareBinding;
import com.lanronex.kdgtools.listener.OnItemClickListener;
import com.lanronex.kdgtools.listener.OnScrollListener;
import com.lanronex.kdgtools.model.FareCheckModel;
import com.lanronex.kdgtools.model.FareFilter;
import com.lanronex.kdgtools.presenter.ShopFarePresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ShopFareView;
import com.lanronex.kdgtools.widget.LoadMoreWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 审批运费   界面
 */
public class ShopFareActivity extends MvpActivity<ShopFarePresenter> implements ShopFareView {

  ActivityShopFareBinding binding;
  private LoadMoreWrapper wrapper;
  private FareCheckAdapter adapter;
  /**
   * Set only from successful responses and false until the first one arrives, so reaching the
   * bottom before then only shows a toast.
   */
  private boolean hasNextPage = false;
  private int page = 1;
  /**
   * Number of rows asked for in each request; each scroll to the bottom adds at most this many.
   */
  private int pageSize = 5;
  private boolean isQuery = false; //是否是筛选数据;
  private boolean isLoadMore = false; //是否在加载下一页，失败时退回页码

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityShopFareBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    initView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on first display and again on return from EditShopFareActivity, so the list is
    // replaced with fresh data, starting again at page 1.
    page = 1;
    isQuery = true;
    initData(); //当前界面回调   刷新数据
  }

  private void initView() {

    initRecyclerView();  //初始化列表

    // The picked label text is exactly what initData later sends as the state, so these strings
    // must match what the server filters on.
    List<String> listFilter = new ArrayList<>();
    listFilter.add("全部");
    listFilter.add("未审核");
    listFilter.add("已审核");
    listFilter.add("已驳回");


    List<String> listStart = new ArrayList<>();
    listStart.add("全部");
    listStart.add("返货运费");
    listStart.add("到货运费");

    //初始化状态spinner选择
    ListPopupWindow popupWindow = initFilter(listFilter);

    //以下点击事件
    binding.backShop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    //状态筛选
    binding.btnStateFilter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.show();
      }
    });

    //开始时间
    binding.btnStartDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TimePickerView pvTime = new TimePickerBuilder(ShopFareActivity.this, new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {//选中事件回调
            String startTime = getTime(date);

            binding.btnStartDate.setText(startTime);
          }
        }).build();
        // Each tap builds a fresh picker opened at the current date; the choice is kept only as
        // the button's text, which initData reads back.
        Calendar selectedDate = Calendar.getInstance();
        pvTime.setDate(selectedDate);
        pvTime.show();
      }
    });


    //结束时间
    binding.btnEndDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TimePickerView pvTime = new TimePickerBuilder(ShopFareActivity.this, new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {//选中事件回调
            String endTime = getTime(date);
            binding.btnEndDate.setText(endTime);
          }
        }).build();
        Calendar selectedDate = Calendar.getInstance();
        pvTime.setDate(selectedDate);
        pvTime.show();
      }
    });

    //查询
    binding.btnQuery.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A new query always starts again from page 1 and sets isQuery, so the answer replaces the
        // list instead of being appended.
        page = 1;
        isQuery = true;
        initData();
      }
    });
  }

  private ListPopupWindow initFilter(List<String> list) {

    ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this, R.layout.sample_list_item, list);

    final ListPopupWindow popupWindow = new ListPopupWindow(this);

    popupWindow.setAdapter(mAdapter);
    popupWindow.setModal(true);
    popupWindow.setAnchorView(binding.btnStateFilter);
    popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list given to the ArrayAdapter, so the label written to the
        // button is the row that was tapped.
        String filter = list.get(position);
        binding.btnStateFilter.setText(filter);

        popupWindow.dismiss();
      }
    });
    return popupWindow;
  }

  //获取时间
  private String getTime(Date date) {//可根据需要自行截取数据显示
    // Formats as year-month-day joined by hyphens, which is the exact text initData sends as the
    // start or end date.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    return dateFormat.format(date);
  }


  private void initData() {

    // The filters are taken from the button texts, because the buttons are the only place the
    // chosen values are stored.
    String state = binding.btnStateFilter.getText().toString().trim();
    String start = binding.btnStartDate.getText().toString().trim();
    String end = binding.btnEndDate.getText().toString().trim();

    String shopName = SharedpreferenceUtils.getString(this, "shopName", "");

    FareFilter filter = new FareFilter();
    filter.setPage(page);
    filter.setPageSize(pageSize);
    filter.setShop(shopName);

    // The labels 状态, 开始日期 and 结束日期 mean nothing was chosen, so the field stays unset; any other
    // text, including 全部, is sent as it stands.
    if (!TextUtils.isEmpty(state) && !"状态".equals(state)) {
      filter.setState(state);
    }

    if (!TextUtils.isEmpty(start) && !"开始日期".equals(start)) {
      filter.setStartDate(start);
    }

    if (!TextUtils.isEmpty(end) && !"结束日期".equals(end)) {
      filter.setEndDate(end);
    }

    // The progress dialog is closed again in both getDataSuccess and getDataFail.
    dialog.show();
    mvpPresenter.getFareList(filter);
  }


  //初始化列表
  private void initRecyclerView() {
    // 设置适配器
    adapter = new FareCheckAdapter(this);
    wrapper = new LoadMoreWrapper(adapter);

    // recycler view 设置
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);

    binding.recyclerView.addOnScrollListener(new OnScrollListener() {
      @Override
      public void onLoadMore() {
        // 查询更多数据
        if (hasNextPage) {
          wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING);
          page++;
          isLoadMore = true;
          initData();
        } else {
          UIUtils.showToastSafe("没有更多数据");
        }
      }
    });

    adapter.setOnItemClickListener(new OnItemClickListener<FareCheckModel.DataBean.ListBean>() {
      @Override
      public void itemClicked(View view, FareCheckModel.DataBean.ListBean itemdata, int position) {
        Intent intent = new Intent(ShopFareActivity.this, EditShopFareActivity.class);
        // The row object itself travels as an Intent extra, so the edit screen works on a copy of
        // this row's data.
        intent.putExtra("Item", itemdata);
        startActivity(intent);

      }
    });
  }


  @Override
  protected ShopFarePresenter createPresenter() {
    return new ShopFarePresenter(this);
  }

  @Override
  public void getDataSuccess(FareCheckModel model) {


    dialog.dismiss();

    // Only code 20000 touches the list and paging state (a refused next page only takes its page
    // number back), but the server message is toasted either way.
    if (model.getCode() == 20000) {
      // Updated only on success, so a refused or failed request keeps the previous value.
      hasNextPage = model.getData().isHasNextPage();

      List<FareCheckModel.DataBean.ListBean> fareList = model.getData().getList();
      // Cleared after one use, so later scroll pages are appended; a refused or failed query
      // leaves it set, and the next answer still replaces the list.
      if (isQuery) {
        isQuery = false;
        adapter.resetData(fareList);
      } else {
        adapter.addData(fareList);
      }
    } else if (isLoadMore) {
      page--;
    }
    // Cleared on every answer, so a later refresh or query is never taken for a next-page request.
    isLoadMore = false;

    UIUtils.showToastSafe(model.getMessage());
  }

  @Override
  public void getDataFail(String msg) {
    dialog.dismiss();
    // 下一页没取到，页码退回，下次滑到底重新加载这一页
    if (isLoadMore) {
      page--;
      isLoadMore = false;
    }

    // The msg argument is not shown; a fixed error text is displayed instead.
    UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
  }
}
