/*
 * Lets the user change their profile avatar, either by tapping one of a grid of preset image URLs
 * from the app config or by taking or picking a photo that is cropped square and uploaded to
 * object storage. Either way the chosen URL is kept in avatarUrl and sent to the profile view
 * model through saveProfile, and the result comes back in onProfileSaved. There the user is stored
 * in shared preferences and republished through AppState.userLiveData, whose observer highlights
 * the matching preset. init must run before initListeners, because only init creates the adapter
 * that initListeners needs.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import app.common.base.picker.ImagePicker;
import app.common.base.util.FileUtils;
import com.melvitix.tools.utils.JsonUtils;
import com.melvitix.tools.utils.PermissionHelper;
import app.module.main.data.service.OssUploader;
import com.melvitix.tools.utils.ToastUtil;
import app.module.main.data.service.UploadCallback;
import com.telveno.rc.app.data.AppState;
import rc.app.main.mvvm.contract.ProfileView;
import rc.app.main.mvvm.contract.ProfileModel;
import com.melvitix.tools.analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivitySettingProfileAvatarBinding;
import com.telveno.rc.databinding.ItemSettingProfileAvatarBinding;
import com.telveno.rc.databinding.ViewTitleBinding;
import com.telveno.rc.mvvm.model.bean.ConfigBean;
import com.telveno.rc.mvvm.view.adapter.SettingProfileAvatarAdapter;
import com.telveno.rc.mvvm.viewmodel.UserProfileViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Acts as the profile view for UserProfileViewModel, so saveProfile results arrive through
 * onProfileSaved and onError.
 */
public final class SettingProfileAvatarActivity extends BaseActivity implements ProfileView {
    /**
     * Holds the preset avatar URLs shown in the grid; it is assigned only in init and stays null
     * before that.
     */
    public SettingProfileAvatarAdapter adapter;
    /**
     * Holds the URL most recently chosen or uploaded; onProfileSaved writes it into the user once
     * the save succeeds.
     */
    public String avatarUrl;
    /**
     * Drives camera, gallery, crop and file handoff; onActivityResult reads and updates its
     * currentUri and currentPath.
     */
    public ImagePicker imagePicker;
    public OssUploader ossUploader;
    /**
     * Is set at the end of init; the click and upload handlers throw
     * UninitializedPropertyAccessException if they run before it is set.
     */
    public ProfileModel profileViewModel;
    /**
     * Holds the latest user delivered by AppState.userLiveData with code 0; while it is null, taps
     * and uploads send no save request.
     */
    public UserBean userBean;

    /**
     * Gives the inner listeners the adapter, throwing UninitializedPropertyAccessException instead
     * of returning null when init has not yet run.
     */
    public static final SettingProfileAvatarAdapter getAdapter(SettingProfileAvatarActivity settingProfileAvatarActivity) {
        SettingProfileAvatarAdapter settingProfileAvatarAdapter = settingProfileAvatarActivity.adapter;
        if (settingProfileAvatarAdapter != null) {
            return settingProfileAvatarAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order, building the binding
     * only if all seven are found.
     */
    @Override
    public ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting_profile_avatar, null, false);
        // id always names the view being looked up, so a failed lookup falls through to the
        // exception with that view's resource name.
        int id = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.frameLayout);
        if (frameLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.springLayout;
                SpringLayout springLayout = (SpringLayout) inflate.findViewById(R.id.springLayout);
                if (springLayout != null) {
                    id = R.id.titleBinding;
                    View titleView = inflate.findViewById(R.id.titleBinding);
                    if (titleView != null) {
                        ViewTitleBinding viewTitleBinding = ViewTitleBinding.bind(titleView);
                        id = R.id.tvAvatarTip;
                        TextView textView = (TextView) inflate.findViewById(R.id.tvAvatarTip);
                        if (textView != null) {
                            id = R.id.tvAlbum;
                            TextView albumView = (TextView) inflate.findViewById(R.id.tvAlbum);
                            if (albumView != null) {
                                id = R.id.tvCamera;
                                TextView cameraView = (TextView) inflate.findViewById(R.id.tvCamera);
                                if (cameraView != null) {
                                    ActivitySettingProfileAvatarBinding activitySettingProfileAvatarBinding = new ActivitySettingProfileAvatarBinding((ConstraintLayout) inflate,
                                            frameLayout, recyclerView, springLayout, viewTitleBinding, textView, albumView, cameraView);
                                    Intrinsics.checkNotNullExpressionValue(activitySettingProfileAvatarBinding, "ActivitySettingProfileAv\u2026g.inflate(layoutInflater)");
                                    return activitySettingProfileAvatarBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one lookup returned null, and the message names the first
        // missing view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the back separator, the grid's item taps and the album and camera buttons to this
     * activity. The adapter check means init must already have run.
     */
    @Override
    public void initListeners() {
        ((ActivitySettingProfileAvatarBinding) getBinding()).titleBinding.separatorView.setOnClickListener(this);
        SettingProfileAvatarAdapter settingProfileAvatarAdapter = this.adapter;
        if (settingProfileAvatarAdapter != null) {
            // On a preset tap, item is the row's binding and data is that preset's URL string.
            settingProfileAvatarAdapter.onItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object item, Object data, int position) {
                    ItemSettingProfileAvatarBinding itemBinding = (ItemSettingProfileAvatarBinding) item;
                    String avatar = (String) data;
                    Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                    Intrinsics.checkNotNullParameter(avatar, "data");
                    SettingProfileAvatarAdapter adapter = SettingProfileAvatarActivity.getAdapter(SettingProfileAvatarActivity.this);
                    RecyclerView recyclerView = ((ActivitySettingProfileAvatarBinding) SettingProfileAvatarActivity.this.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
                    // Moves the highlight to the tapped cell before the save is sent, so the grid
                    // shows the choice even if the save fails.
                    adapter.updateSelectedPosition(recyclerView, position);
                    SettingProfileAvatarActivity settingProfileAvatarActivity = SettingProfileAvatarActivity.this;
                    settingProfileAvatarActivity.avatarUrl = avatar;
                    UserBean userBean = settingProfileAvatarActivity.userBean;
                    // Without a loaded user no save is sent, although avatarUrl still changes; the
                    // current identity and nickname are re-sent with the new avatar.
                    if (userBean != null) {
                        ProfileModel profileViewModel = settingProfileAvatarActivity.profileViewModel;
                        if (profileViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                            throw null;
                        }
                        profileViewModel.saveProfile(userBean.getIdentity(), userBean.getNickName(), SettingProfileAvatarActivity.this.avatarUrl);
                    }
                }
            };
            ((ActivitySettingProfileAvatarBinding) getBinding()).textView2.setOnClickListener(this);
            ((ActivitySettingProfileAvatarBinding) getBinding()).textView.setOnClickListener(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Sets up the grid, the user observer, the uploader and the image picker, then binds the view
     * model last.
     */
    @Override
    public void init() {
        setImmersive(true);
        View frameLayout = ((ActivitySettingProfileAvatarBinding) getBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        // Push the content below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        // The adapter must exist before the RecyclerView and the observer below use it through
        // getAdapter.
        this.adapter = new SettingProfileAvatarAdapter(this);
        RecyclerView recyclerView = ((ActivitySettingProfileAvatarBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        // Presets are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView2 = ((ActivitySettingProfileAvatarBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
        SettingProfileAvatarAdapter settingProfileAvatarAdapter = this.adapter;
        if (settingProfileAvatarAdapter != null) {
            recyclerView2.setAdapter(settingProfileAvatarAdapter);
            AppState appState = AppState.INSTANCE;
            // With no config or no avatar list loaded, the grid is left empty and only camera and
            // album uploads can change the avatar.
            ConfigBean configBean = AppState.config;
            if (configBean != null) {
                List<String> list = configBean.getAvatarInfo();
                if (list != null) {
                    SettingProfileAvatarAdapter settingProfileAvatarAdapter2 = this.adapter;
                    if (settingProfileAvatarAdapter2 != null) {
                        settingProfileAvatarAdapter2.setData(list);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
            // Runs whenever the user state changes, including the value set in onProfileSaved. It
            // marks the first preset that equals the current avatar. A custom uploaded avatar
            // matches no preset, so nothing gets highlighted.
            AppState.userLiveData.observe(this, new Observer() {
                @Override
                public void onChanged(Object value) {
                    Bean bean2 = (Bean) value;
                    // A bean with any code other than 0 leaves userBean and the highlight
                    // unchanged.
                    if (bean2.getCode() == 0) {
                        SettingProfileAvatarActivity.this.userBean = (UserBean) bean2.getData();
                        SettingProfileAvatarActivity settingProfileAvatarActivity = SettingProfileAvatarActivity.this;
                        UserBean userBean = settingProfileAvatarActivity.userBean;
                        if (userBean != null) {
                            // Scans the presets in order and stops at the first equal URL; for
                            // example, if the avatar equals the third preset, position 2 is
                            // selected.
                            int count = SettingProfileAvatarActivity.getAdapter(settingProfileAvatarActivity).dataList.size();
                            for (int i = 0; i < count; i++) {
                                if (Intrinsics.areEqual(userBean.getAvatar(), (String) SettingProfileAvatarActivity.getAdapter(SettingProfileAvatarActivity.this).dataList.get(i))) {
                                    SettingProfileAvatarActivity settingProfileAvatarActivity2 = SettingProfileAvatarActivity.this;
                                    SettingProfileAvatarAdapter adapter = SettingProfileAvatarActivity.getAdapter(settingProfileAvatarActivity2);
                                    RecyclerView recyclerView = ((ActivitySettingProfileAvatarBinding) settingProfileAvatarActivity2.getBinding()).recyclerView;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
                                    adapter.updateSelectedPosition(recyclerView, i);
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            // The uploader is created before the picker, because the picker's file callback
            // uploads through it.
            this.ossUploader = new OssUploader(this);
            OssUploader ossUploader = this.ossUploader;
            if (ossUploader != null) {
                ossUploader.listener = new OssUploader.UploadListener() {
                    @Override
                    public void onSuccess(String filePath) {
                        Intrinsics.checkNotNullParameter(filePath, "filePath");
                        // The public avatar URL is the host prefix followed by the object key
                        // passed back by the uploader. The activity finishes right after
                        // requesting the profile update, so onProfileSaved may run after finish has
                        // already been called.
                        SettingProfileAvatarActivity.this.avatarUrl = Intrinsics.stringPlus("https://img.photohost.example/", filePath);
                        SettingProfileAvatarActivity settingProfileAvatarActivity = SettingProfileAvatarActivity.this;
                        UserBean userBean = settingProfileAvatarActivity.userBean;
                        if (userBean != null) {
                            ProfileModel profileViewModel = settingProfileAvatarActivity.profileViewModel;
                            if (profileViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                                throw null;
                            }
                            profileViewModel.saveProfile(userBean.getIdentity(), userBean.getNickName(), SettingProfileAvatarActivity.this.avatarUrl);
                        }
                        SettingProfileAvatarActivity.this.finish();
                    }

                    // A failed upload does nothing here, so the screen stays open and avatarUrl
                    // keeps its previous value.
                    @Override
                    public void onFailure(String message) {
                    }
                };
            }
            // Crop is on with a 1:1 aspect, so picked or captured photos go to the square crop
            // step before reaching a file.
            this.imagePicker = new ImagePicker(this);
            ImagePicker imagePicker = this.imagePicker;
            if (imagePicker != null) {
                imagePicker.cropEnabled = true;
                imagePicker.aspectX = 1;
                imagePicker.aspectY = 1;
                imagePicker.uploadEnabled = true;
                imagePicker.fileCallback = new ImagePicker.FileCallback() {
                    @Override
                    public void onFileReady(File file) {
                        Intrinsics.checkNotNullParameter(file, "file");
                        // An empty file is skipped, so no upload starts.
                        if (file.length() > 0) {
                            UserBean userBean = SettingProfileAvatarActivity.this.userBean;
                            // Without a loaded user id no object key can be built and the upload
                            // is dropped.
                            String id = userBean != null ? userBean.getId() : null;
                            if (id != null) {
                                // The key joins the user id, the current millisecond time and the
                                // file name with no separator between the last two; for example,
                                // id 42, time 1700000000000 and avatar.jpg give
                                // users/headpic/test/avatar/42/1700000000000avatar.jpg.
                                String str = "users/headpic/test/avatar/" + id + '/' + System.currentTimeMillis() + file.getName();
                                OssUploader ossUploader2 = SettingProfileAvatarActivity.this.ossUploader;
                                if (ossUploader2 != null) {
                                    String path = file.getPath();
                                    Intrinsics.checkNotNullExpressionValue(path, "file.path");
                                    Intrinsics.checkNotNullParameter(str, "objectName");
                                    Intrinsics.checkNotNullParameter(path, "uploadFilePath");
                                    // The client and bucket name are static on OssUploader; if the
                                    // client is not yet set, the upload is silently skipped.
                                    OSS oss = OssUploader.ossClient;
                                    if (oss != null) {
                                        // The upload is asynchronous, and the uploader instance,
                                        // key and local path are handed to UploadCallback for the
                                        // result.
                                        oss.asyncPutObject(new PutObjectRequest(OssUploader.bucketName, str, path), new UploadCallback(ossUploader2, str, path));
                                    }
                                }
                            }
                        }
                    }
                };
                // The view model is attached to this activity as its view, so it reports results
                // back through onProfileSaved and onError.
                Intrinsics.checkNotNullParameter(this, "o");
                Intrinsics.checkNotNullParameter(UserProfileViewModel.class, "c");
                // ViewModelProvider scopes the view model to this activity, so the same instance
                // is returned across configuration changes.
                ViewModel viewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
                BaseViewModel bindViewModel = (BaseViewModel) viewModel;
                // attachView must come before any saveProfile call, so that results have a view to
                // report to.
                bindViewModel.attachView(this);
                this.profileViewModel = (ProfileModel) bindViewModel;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Handles the server's answer to saveProfile. On code 0 it updates the cached user and closes
     * the screen; on anything else it shows the server message and stays open.
     */
    @Override
    public void onProfileSaved(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 0) {
            UserBean userBean = this.userBean;
            if (userBean != null) {
                String str = this.avatarUrl;
                if (str != null) {
                    // The in-memory user gets the new avatar only after the server confirms it,
                    // and is then persisted and broadcast.
                    userBean.setAvatar(str);
                    JsonUtils jsonUtils = JsonUtils.INSTANCE;
                    String json = JsonUtils.toJson(userBean);
                    if (json != null) {
                        // The user is stored as JSON under key userBean in the private preferences
                        // file of the same name; if serialization returns null, nothing is
                        // written, but the live data is still updated.
                        SharedPreferences.Editor editor = getSharedPreferences("userBean", Context.MODE_PRIVATE).edit();
                        editor.putString("userBean", json);
                        editor.apply();
                    }
                    AppState appState = AppState.INSTANCE;
                    // Publishing a code-0 bean triggers the observer in init, which re-highlights
                    // the matching preset, and also updates any other observers of
                    // AppState.userLiveData.
                    AppState.userLiveData.setValue(new Bean<>(0, userBean));
                }
            }
            // The screen closes on success even when no user or avatarUrl was set.
            finish();
            return;
        }
        ToastUtil toastUtil = ToastUtil.INSTANCE;
        // On failure the screen stays open so the user can try another avatar.
        ToastUtil.show(bean.getMessage());
    }

    /**
     * Routes picker results by request code, turning each into a file path and passing it to crop,
     * upload or the file callback.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            ImagePicker imagePicker2 = this.imagePicker;
            // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored, and nothing
            // happens if the picker was never created.
            if (imagePicker2 != null && i2 == -1) {
                String str = null;
                // 10000 is the request code used by the album button in onClick and is handled in
                // the last branch.
                if (i != 10000) {
                    if (i != 10010) {
                        // This branch turns the picker's current URI into a file path and then
                        // chooses crop, upload or the callback.
                        if (i == 10086) {
                            Uri uri = imagePicker2.currentUri;
                            if (uri != null) {
                                Context context = imagePicker2.activity;
                                Intrinsics.checkNotNullParameter(context, "context");
                                Intrinsics.checkNotNullParameter(uri, "uri");
                                // A URI with no scheme or with the file scheme is read as a plain
                                // path; content URIs are resolved through the provider.
                                String scheme = uri.getScheme();
                                if (scheme == null) {
                                    str = uri.getPath();
                                } else if (Intrinsics.areEqual("file", scheme)) {
                                    str = uri.getPath();
                                } else if (Intrinsics.areEqual("content", scheme)) {
                                    // Content URIs are looked up through the _data column; if the
                                    // provider returns no row or no such column, the path stays
                                    // null.
                                    Cursor query = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                                    if (query != null) {
                                        if (query.moveToFirst()) {
                                            int columnIndex = query.getColumnIndex("_data");
                                            if (columnIndex > -1) {
                                                str = query.getString(columnIndex);
                                            }
                                        }
                                        // The cursor is closed whether or not a row was found.
                                        query.close();
                                    }
                                }
                                // currentPath is overwritten even with null, so a failed lookup
                                // clears any earlier path.
                                imagePicker2.currentPath = str;
                            }
                            // Cropping takes precedence over uploading; upload and the file
                            // callback are reached only when crop is off.
                            if (imagePicker2.cropEnabled) {
                                imagePicker2.startCrop();
                            } else if (imagePicker2.uploadEnabled) {
                                String str3 = imagePicker2.currentPath;
                                if (str3 != null) {
                                    imagePicker2.upload(imagePicker2.activity, str3);
                                }
                            } else {
                                ImagePicker.FileCallback fileCallback = imagePicker2.fileCallback;
                                if (fileCallback != null) {
                                    String str4 = imagePicker2.currentPath;
                                    if (str4 != null) {
                                        fileCallback.onFileReady(new File(str4));
                                    }
                                }
                            }
                        }
                    } else if (imagePicker2.uploadEnabled) {
                        // For request code 10010 the existing currentPath goes straight to upload
                        // or the callback, without crop.
                        String str5 = imagePicker2.currentPath;
                        if (str5 != null) {
                            imagePicker2.upload(imagePicker2.activity, str5);
                        }
                    } else {
                        ImagePicker.FileCallback fileCallback2 = imagePicker2.fileCallback;
                        if (fileCallback2 != null) {
                            String str6 = imagePicker2.currentPath;
                            if (str6 != null) {
                                fileCallback2.onFileReady(new File(str6));
                            }
                        }
                    }
                } else if (intent != null) {
                    // Image picked from the gallery: copy it into the cache directory first
                    imagePicker2.currentUri = intent.getData();
                    // The gallery URI is resolved to a real file so it can be copied into the
                    // app's cache.
                    Uri uri2 = imagePicker2.currentUri;
                    if (uri2 != null) {
                        // If the path cannot be resolved, nothing is copied and the dispatch below
                        // uses the earlier currentUri and currentPath.
                        String pathFromUri = FileUtils.getPathFromUri(imagePicker2.activity, uri2);
                        if (pathFromUri != null) {
                            File file = new File(pathFromUri);
                            String name = file.getName();
                            String name2 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name2, "file.name");
                            String name3 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name3, "file.name");
                            // The copy is renamed avatar plus the original extension; for example,
                            // IMG_001.jpg becomes avatar.jpg. A name with no dot keeps its
                            // original name.
                            int dotIndex = name3.lastIndexOf(".");
                            String substring = dotIndex >= 0 ? name2.substring(dotIndex) : "";
                            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                            if (!StringsKt.isBlank(substring)) {
                                name = Intrinsics.stringPlus("avatar", substring);
                            }
                            // Each pick with the same extension overwrites the same cache file.
                            String str8 = FileUtils.getCacheDirectory(imagePicker2.activity) + '/' + name;
                            imagePicker2.currentPath = str8;
                            if (str8 != null) {
                                File file2 = new File(str8);
                                Intrinsics.checkNotNullParameter(file, "source");
                                Intrinsics.checkNotNullParameter(file2, "dest");
                                FileChannel inputChannel = null;
                                FileChannel outputChannel = null;
                                try {
                                    // The whole source is copied to the cache file; copy errors
                                    // are printed, and the code carries on with the destination
                                    // path.
                                    inputChannel = new FileInputStream(file).getChannel();
                                    outputChannel = new FileOutputStream(file2).getChannel();
                                    outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                } finally {
                                    // Both channels are closed in finally, and an IOException from
                                    // closing is rethrown through sneakyThrow below.
                                    if (inputChannel != null) {
                                        inputChannel.close();
                                    }
                                    if (outputChannel != null) {
                                        outputChannel.close();
                                    }
                                }
                                // The cache copy is exposed through a FileProvider URI whose
                                // authority is the package name plus .fileprovider, so other apps
                                // can open it.
                                imagePicker2.currentUri = FileProvider.getUriForFile(imagePicker2.activity, imagePicker2.activity.getPackageName() + ".fileprovider", file2);
                            }
                        }
                    }
                    // The gallery result follows the same precedence as above: crop, then upload,
                    // then the file callback.
                    if (imagePicker2.cropEnabled) {
                        imagePicker2.startCrop();
                    } else if (imagePicker2.uploadEnabled) {
                        String str9 = imagePicker2.currentPath;
                        if (str9 != null) {
                            imagePicker2.upload(imagePicker2.activity, str9);
                        }
                    } else {
                        ImagePicker.FileCallback fileCallback3 = imagePicker2.fileCallback;
                        if (fileCallback3 != null) {
                            String str10 = imagePicker2.currentPath;
                            if (str10 != null) {
                                fileCallback3.onFileReady(new File(str10));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Rethrows the IOException unchecked, since this override cannot declare it.
            throw sneakyThrow(e);
        }
    }

    /**
     * A null view or an id other than the three handled ones does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.separatorView) {
            finish();
        } else if (valueOf != null && valueOf.intValue() == R.id.tvCamera) {
            // Neither the camera nor the album opens unless the storage permission check passes.
            if (checkPermissions(PermissionHelper.PERMISSION_STORAGE)) {
                ImagePicker imagePicker2 = this.imagePicker;
                if (imagePicker2 != null) {
                    imagePicker2.openCamera();
                }
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.tvAlbum && checkPermissions(PermissionHelper.PERMISSION_STORAGE)) {
            ImagePicker imagePicker3 = this.imagePicker;
            if (imagePicker3 != null) {
                // The gallery pick uses request code 10000, which onActivityResult matches to copy
                // the chosen image.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                imagePicker3.activity.startActivityForResult(intent, 10000);
            }
        }
    }

    /**
     * Reports the view event each time the activity starts, including on returning from the camera
     * or gallery.
     */
    @Override
    public void onStart() {
        super.onStart();
        Analytics.track("SettingAvatar_view");
    }

    /**
     * Save errors are accepted without any user-visible reaction.
     */
    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and because generic casts are
        // erased, the original checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
