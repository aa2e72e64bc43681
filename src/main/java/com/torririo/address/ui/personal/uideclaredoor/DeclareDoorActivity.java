/*
 * Drives a form for reporting a house-number plate problem. The user picks a problem type,
 * describes it, sets an address and attaches one to three photos; submit then passes everything to
 * the presenter. The address comes either from a followed item passed as JSON under "data", which
 * swaps the address picker row for a fixed address row, or from DeclareDoorQueryActivity via
 * onActivityResult. photoList backs the photo grid, and upPhotoList and removePhotoList keep a
 * trailing add tile until three photos are held. The screen closes only when the presenter answers
 * through return_Data; onErrorSuccess shows the server messages.
 */
package com.torririo.address.ui.personal.uideclaredoor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.modelbean.AddPhotoBean;
import com.torririo.address.tools.AppTools;
import com.torririo.address.tools.GlideLoadEngine;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.personal.uideclaredoor.contract.CDeclareDoor;
import com.torririo.address.ui.personal.uideclaredoor.entity.DeclareDoorQueryEntity;
import com.torririo.address.ui.personal.uideclaredoor.presenter.PDeclareDoorImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：门牌问题上报
 */
public class DeclareDoorActivity extends BaseActivity<PDeclareDoorImpl> implements CDeclareDoor.IView {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.declare_door_trouble_type)
    TextView declareDoorTroubleType;
    @BindView(R.id.declare_door_trouble_det)
    EditText declareDoorTroubleDet;
    @BindView(R.id.declare_door_trouble_address)
    LinearLayout declareDoorTroubleAddress;
    @BindView(R.id.declare_door_trouble_address_det)
    TextView declareDoorTroubleAddressDet;
    @BindView(R.id.declare_door_trouble_address2)
    LinearLayout declareDoorTroubleAddress2;
    @BindView(R.id.declare_door_trouble_address_det2)
    TextView declareDoorTroubleAddressDet2;
    @BindView(R.id.declare_door_trouble_photo_recycler_view)
    RecyclerView declareDoorTroublePhotoRecyclerView;
    @BindView(R.id.declare_door_trouble_upname)
    EditText declareDoorTroubleUpname;
    @BindView(R.id.declare_door_trouble_upphone)
    EditText declareDoorTroubleUpphone;


    /**
     * Grid adapter over photoList; each tile is either a photo or the add tile, decided by
     * isAddphoto.
     */
    private BaseQuickAdapter<AddPhotoBean, BaseViewHolder> fillinImageAdapter;
    /**
     * Photos in display order, followed by the no-argument add tile while fewer than three photos
     * are held.
     */
    private List<AddPhotoBean> photoList;
    /**
     * Slot passed to upPhotoList: -1 inserts a new photo just before the add tile, while a valid
     * index replaces that photo.
     */
    private int position = -1;
    /**
     * Labels offered by the type picker; onOptionPicked turns the chosen label into the code kept
     * in doorTroubleType.
     */
    private List<String> troubleTypeList = new ArrayList<>();
    /**
     * Last address-query result, sent back to the query screen on the next open so it can start
     * from it.
     */
    private DeclareDoorQueryEntity queryDataBean;
    /**
     * "1" for a missing plate, "2" for any other choice; it stays null until a type is picked,
     * which blocks submit.
     */
    private String doorTroubleType;
    /**
     * doorType, addressCode and district are filled from the followed item in initView or from the
     * query result; submit requires all three.
     */
    private String doorType;
    private String remark;
    private String addressCode;
    private String district;
    /**
     * Base64 of the first, second and third photo, rebuilt on each submit and left empty for a
     * slot with no photo.
     */
    private String photo1;
    private String photo2;
    private String photo3;


    /**
     * Packs the followed item as JSON under "data", the key that initView reads back.
     */
    public static JumpOptions startJump(MyFollowEntity.Item dataBean) {
        return new JumpOptions().setBundle("data", JsonUtils.toJson(dataBean));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_declare_door;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
        bindAdapter();

        // Seeds the grid with the add tile alone, so an empty form shows a single add button.
        photoList = new ArrayList<>();
        photoList.add(new AddPhotoBean());
        fillinImageAdapter.replaceData(photoList);

        // Reporter name and phone are prefilled from the logged-in user and stay editable.
        declareDoorTroubleUpname.setText(userBean.getName());
        declareDoorTroubleUpphone.setText(userBean.getUsername());

        troubleTypeList.add("缺牌");
        troubleTypeList.add("门牌损坏");

        // When opened from a followed item, the address is fixed, so the picker row is hidden and
        // the read-only row is shown.
        if (getIntent().hasExtra("data")) {
            MyFollowEntity.Item dataBean = JsonUtils.parseObject(getIntentString("data"), MyFollowEntity.Item.class);

            doorType = dataBean.getSmlx();
            addressCode = dataBean.getLdphxlh();
            district = dataBean.getDqm();

            declareDoorTroubleAddress.setVisibility(View.GONE);
            declareDoorTroubleAddressDet.setVisibility(View.GONE);

            declareDoorTroubleAddress2.setVisibility(View.VISIBLE);
            declareDoorTroubleAddressDet2.setVisibility(View.VISIBLE);

            String address;
            // Type "3" shows only the plate text; other types prefix province, city, district and
            // street, so for example parts A, B, C, D and 12 read "ABCD12".
            if (doorType.equals("3")) {
                address = dataBean.getMlph();
            } else {
                address = dataBean.getSfmc() + dataBean.getCsmc() + dataBean.getQxmc() + dataBean.getJlxmc() + dataBean.getMlph();
            }

            //代表是跟随点进来的
            declareDoorTroubleAddressDet2.setText(address);
        }
    }

    @OnClick({R.id.declare_door_trouble_type, R.id.declare_door_trouble_address, R.id.declare_door_trouble_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.declare_door_trouble_type:
                showTroubleTypePicker(troubleTypeList);
                break;
            case R.id.declare_door_trouble_address:
                // The last query result, which is null on the first open, is passed under
                // "data_type". REQUEST_DOORQUERY must match the case in onActivityResult.
                Intent intent = new Intent(context, DeclareDoorQueryActivity.class);
                intent.putExtra("data_type", JsonUtils.toJson(queryDataBean));
                startActivityForResult(intent, AppConstant.REQUEST_DOORQUERY);
                break;
            case R.id.declare_door_trouble_submit:
                // Checks run in order and stop at the first failure: type, then description, then
                // address fields, then photos.
                if (DataUtils.isNullString(doorTroubleType)) {
                    ToastTool.error("请先选择门牌问题类型！");
                    return;
                }
                remark = declareDoorTroubleDet.getText().toString();
                if (DataUtils.isNullString(remark)) {
                    ToastTool.error("请描述具体情况，如具体问题及所在地等！");
                    return;
                }
                if (DataUtils.isNullString(doorType) || DataUtils.isNullString(addressCode) || DataUtils.isNullString(district)) {
                    ToastTool.error("请先选择门牌类型！");
                    return;
                }

                // Photos are numbered by their order in photoList with the add tile skipped, so
                // [p1, p2, add] fills photo1 and photo2 and leaves photo3 empty.
                photo1 = "";
                photo2 = "";
                photo3 = "";
                int photoCount = 0;
                for (AddPhotoBean photoBean : photoList) {
                    if (photoBean.isAddphoto()) {
                        continue;
                    }
                    if (++photoCount == 1) {
                        photo1 = AppTools.fileToBase64(photoBean.getPhotopath());
                    } else if (photoCount == 2) {
                        photo2 = AppTools.fileToBase64(photoBean.getPhotopath());
                    } else if (photoCount == 3) {
                        photo3 = AppTools.fileToBase64(photoBean.getPhotopath());
                    }
                }

                // Counts empty slots, so three means no photo was encoded and the report is
                // refused.
                int nullCount = 0;
                if (DataUtils.isNullString(photo1)) nullCount += 1;
                if (DataUtils.isNullString(photo2)) nullCount += 1;
                if (DataUtils.isNullString(photo3)) nullCount += 1;

                if(nullCount >= 3){
                    ToastTool.error("请上传至少一张图片！");
                    return;
                }

                // Sends the request; the screen stays open until return_Data or onErrorSuccess
                // responds.
                mPresenter.addSbdsxx(doorType, addressCode, district, photo1, photo2, photo3, remark, doorTroubleType);
                break;
        }
    }

    /**
     * 弹出门牌问题类型选择框
     *
     * @param list
     */
    private void showTroubleTypePicker(List<String> list) {
        // Does nothing when there are no options to show.
        if (DataUtils.isEmpty(list)) {
            return;
        }
        OptionPicker picker = new OptionPicker(context, list);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Only the exact label "缺牌" maps to "1"; "门牌损坏" and any other label map to "2".
                if (item.equals("缺牌")) {
                    doorTroubleType = "1";
                } else {
                    doorTroubleType = "2";
                }
                declareDoorTroubleType.setText(item);
            }
        });
        picker.show();
    }

    private void bindAdapter() {
        fillinImageAdapter = new BaseQuickAdapter<AddPhotoBean, BaseViewHolder>(R.layout.activity_declare_door_image_item) {
            @Override
            protected void convert(BaseViewHolder holder, AddPhotoBean item) {
                final boolean addphoto = item.isAddphoto();
                // setGone shows the add icon for the add tile and the image view for a real photo,
                // never both.
                holder.setGone(R.id.fillin_image_item_addphoto, addphoto);
                holder.setGone(R.id.fillin_image_item_iv, !addphoto);

                // pos is captured when the tile is bound and is used later by the delete dialog to
                // pick the item to remove.
                final int pos = holder.getAdapterPosition();
                if (!DataUtils.isNullString(item.getPhotopath())) {
                    ImageView iv = holder.getView(R.id.fillin_image_item_iv);
                    Glide.with(context).load(item.getPhotopath()).apply(new RequestOptions().placeholder(R.mipmap.ic_default_image).centerCrop()).into(iv);
                }
                // Tapping the add tile opens the image picker, tapping a photo does nothing, and
                // fast repeat taps are filtered.
                holder.setOnClickListener(R.id.fillin_image_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (addphoto) {//添加照片
                            openImagePicker(AppConstant.REQUEST_PHOTO);
                        }
                    }
                });
                // A long press on a photo asks before deleting it and returns true to consume the
                // press; on the add tile it returns false.
                holder.setOnLongClickListener(R.id.fillin_image_item_ll, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!addphoto) {
                            creatDialogBuilder().setDialog_title("温馨提示").setDialog_message("是否删除这张照片?").setDialog_Left("删除")
                                    .setLeftlistener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            removePhotoList(pos);
                                        }
                                    }).setDialog_Right("取消").builder().show();
                            return true;
                        }
                        return false;
                    }
                });
            }
        };
        fillinImageAdapter.openLoadAnimation();
        // Four columns laid out vertically, so three photos plus the add tile fit on one row.
        declareDoorTroublePhotoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        declareDoorTroublePhotoRecyclerView.setAdapter(fillinImageAdapter);
    }

    //挑出照片
    private void openImagePicker(int code) {
        // All three permissions must already be granted; otherwise they are requested and the
        // picker is not opened, so the user has to tap again.
        if (permissionTools.isEnabledcamear() && permissionTools.isEnabledread() && permissionTools.isEnabledwrite()) {
            //挑照片
            Matisse.from(context)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .capture(false)//选择照片时，是否显示拍照
                    .captureStrategy(new CaptureStrategy(true, "com.torririo.address.provider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Zhihu)
                    .imageEngine(new GlideLoadEngine())
                    .forResult(code);
        } else {
            // Only asks for the permissions; it does not reopen the picker once they are granted.
            permissionTools.chickRead().chickWrite().chickCamear().initPermission();
        }
    }

    private void upPhotoList(String path, int position) {
        if (DataUtils.isNullString(path)) {
            return;
        }
        // size is the index of the last item, which is the add tile while fewer than three photos
        // are held.
        int size = photoList.size() - 1;
        if (position != -1) {
            if (position <= size) {
                photoList.remove(position);
                photoList.add(position, new AddPhotoBean(path));
            } else {
                photoList.add(new AddPhotoBean(path));
            }
        } else {
            // Inserting at size puts the photo before the add tile, so [add] becomes [p1, add] and
            // [p1, p2, add] becomes [p1, p2, p3, add].
            if (size <= 0) size = 0;
            photoList.add(size, new AddPhotoBean(path));
        }
        // Once four items exist, the trailing add tile is dropped, leaving [p1, p2, p3] and
        // capping the grid at three photos.
        if (photoList.size() - 1 > 2) {
            photoList.remove(photoList.size() - 1);
        }
        fillinImageAdapter.replaceData(photoList);
    }

    private void removePhotoList(int position) {
        if (photoList == null) {
            photoList = new ArrayList<>();
            photoList.add(new AddPhotoBean());
        }
        // An out-of-range position removes nothing, but the list is still checked for the add tile
        // and redrawn.
        int size = photoList.size() - 1;
        if (position > -1 && position <= size) {
            photoList.remove(position);
        }

        // If fewer than three items remain and the last is a photo, the add tile is restored, so
        // [p1, p2, p3] minus p2 becomes [p1, p3, add].
        size = photoList.size() - 1;
        AddPhotoBean addPhotoBean = photoList.get(size);
        if (size < 2) {
            if (!addPhotoBean.isAddphoto()) {
                photoList.add(new AddPhotoBean());
            }
        }
        fillinImageAdapter.replaceData(photoList);
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_declare_door);
    }


    @Override
    public void return_Data(HttpRespose respose) {
        // Reached only after the presenter reports a successful submit; finishing closes the form.
        ToastTool.success("信息提交成功！");
        finish();
    }

    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // Failures always show the server message. Successes show it only when showSuccessToast is
        // set and the message is non-empty.
        if (!success) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast && !DataUtils.isNullString(message)) {
                ToastTool.success(message);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored, so the form keeps its earlier
        // values.
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList;
            switch (requestCode) {
                // maxSelectable(1) in openImagePicker means only the first path is used.
                case AppConstant.REQUEST_PHOTO:
                    pathList = Matisse.obtainPathResult(data);
                    if (pathList != null && pathList.size() > 0) {
                        upPhotoList(pathList.get(0), position);
                    }
                    break;
                case AppConstant.REQUEST_DOORQUERY:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // The result is stored so the next open of the query screen receives it
                        // under "data_type".
                        queryDataBean = JsonUtils.parseObject(extras.getString("result"), DeclareDoorQueryEntity.class);
                        declareDoorTroubleAddressDet.setText(queryDataBean.getAddressbean().getXz());
                        // Overwrites the three address fields checked at submit with the ones from
                        // the chosen address.
                        doorType = queryDataBean.getMplx();
                        addressCode = queryDataBean.getAddressbean().getDzbm();
                        district = queryDataBean.getAddressbean().getDqm();
                    }
                    break;
            }
        }
    }
}
