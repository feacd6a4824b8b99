/*
 * Shows paged results of a search over questions (interactions). The list adapter is built over
 * the presenter's mData before the first request is sent, and that request goes out only if a
 * network is present. Tapping a row opens QuestionActivity and remembers the row. EventBus events
 * then mark that row solved or update its reply count. Tapping the photo opens a viewer for the
 * first picture, and scrolling to the bottom asks the presenter for the next page.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterSearchQuestion;
import com.vellevan.lky4CustIntegClient.EventBus.QuestionMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.entity.SearchQuestionEntity;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.ui.question.QuestionContract;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索互动列表
 */
public class SearchQuestionFragment extends BaseMvpFragment<SearchQuestionPresenter> implements QuestionContract
        .QuestionListView {


    /**
     * Built in initView over the presenter's mData, which the click handlers read by position.
     */
    private AdapterSearchQuestion mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The row last opened in QuestionActivity. The event handler updates the row at this index.
     */
    private int mPositon = 0;

    @Override
    protected SearchQuestionPresenter createPresenter() {
        return new SearchQuestionPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_search_question, container, false);
    }

    public SearchQuestionFragment() {
        // Required empty public constructor
    }


    @Override
    protected void initData() {
        // The arguments must be set and contain "searchKey", because no factory here supplies
        // them.
        mPresenter.setSearchValue(getArguments().getString("searchKey"));
        // The adapter is built before loadData so that it exists when the presenter's callbacks
        // arrive.
        initView();
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
            mPresenter.loadData();
        }
    }


    private void initView() {
        mAdapter = new AdapterSearchQuestion(mPresenter.mData);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多互动了");
        // Hides the footer's divider line, so only the end text shows once loading is finished.
        customLoadMoreView.setLineVisible(false);
        mAdapter.setLoadMoreView(customLoadMoreView);
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Continues from the presenter's current offset, without resetting it.
                mPresenter.loadMoreData();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchQuestionEntity.RsBean.RsListBean item = mPresenter.mData.get(position);
                Intent intent = new Intent(getActivity(), QuestionActivity.class);
                intent.putExtra("questionId", item.getQuestionId());
                startActivity(intent);
                // Remembered so that reply or solve events coming back from the detail screen
                // update this row.
                mPositon = position;
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.iv_photo:
                        // Only the first photo's full picture is shown, passed through
                        // UrlUtil.getImageUrl. The row must have at least one photo.
                        String url = mPresenter.mData.get(position).getPhotoList().get(0).getPictrue();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(UrlUtil.getImageUrl(url));
                        Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                        intent.putStringArrayListExtra("photos", list);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Builds a new list in the same order, copying only the picture and thumbnail of each photo.
     * Empty input gives an empty list, and null input throws NullPointerException in the loop.
     */
    private List<ObjectHuDong.Photo> castToInteractionPhoto(List<SearchQuestionEntity
            .RsBean.RsListBean.Photo> photos) {
        List<ObjectHuDong.Photo> photoList = new ArrayList<>();
        for (SearchQuestionEntity.RsBean.RsListBean.Photo photo : photos) {
            ObjectHuDong.Photo p = new ObjectHuDong.Photo();
            p.setPictrue(photo.getPictrue());
            p.setThumbnail(photo.getThumbnail());
            photoList.add(p);
        }
        return photoList;
    }

    /**
     * The two type checks are independent. The handler updates mData at mPositon, so that index
     * must still exist in the current results.
     */
    @Subscribe
    public void onEventMainThread(QuestionMessageEvent event) {
        if (event.getmType() == QuestionMessageEvent.MsgType.SolveQuestion) {
            mPresenter.mData.get(mPositon).setIsSlove(1);
            mAdapter.notifyItemChanged(mPositon);
        }
        if (event.getmType() == QuestionMessageEvent.MsgType.AddReply) {
            // The row is redrawn only when the reported reply count differs from the one stored.
            if (mPresenter.mData.get(mPositon).getReplyNum() != event.getReplyNumber()) {
                mPresenter.mData.get(mPositon).setReplyNum(event.getReplyNumber());
                mAdapter.notifyItemChanged(mPositon);
            }
        }
    }

    public void search(String search) {
        // loadData resets the offset, so the results replace the current list when they arrive. No
        // progress dialog is shown on this path.
        mPresenter.setSearchValue(search);
        mPresenter.loadData();
    }

    @Override
    public void loadComplete() {
        // The presenter calls this first on every response while the view is attached, including
        // error codes.
        hideProgressDialog();
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadAllComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noQuestion() {
        // The presenter calls this only for an empty first page, after it has cleared mData.
        View notDataView = EmptyView.getEmptyView(getActivity(), "未找到相关的搜索结果", R.drawable.search_empty, "换个词试试", null, null);
        mAdapter.setEmptyView(notDataView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getQuestionSuccess() {
        // Called only after a full page, when more rows may follow.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToTop() {

    }
}
