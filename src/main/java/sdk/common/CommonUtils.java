/*
 * Gathers static helpers for an Android client that shows a phone-number login screen and reports
 * push message statistics. The groups are: status-bar and RelativeLayout placement tweaks for that
 * screen; ROM, process, SIM and package probing through system properties, reflection and
 * PackageManager; RSA, DES and AES encryption with hex or raw output; gzip and JSON packing of
 * report records; SharedPreferences access; and callback dispatch to the main thread. Many methods
 * catch their own failures and return a sentinel such as "", "-1", 0, null or an empty array
 * instead of throwing. Shared state sits in public static fields: ROM caches filled lazily by
 * getRomVersion and getRomVersionRaw, text buffers rewritten on each buildPrivacyText call, and
 * the handler replaced by runOnMainThread. Some helpers chain: loadClasses and newInstanceOf feed
 * invokeModuleMethod, buildEncryptedHeaders uses loadPublicKey, rsaEncryptHex and
 * newHashMapWithCapacity, and desDecrypt keys itself from swapBytePairs.
 */
package sdk.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.MessageStat;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import io.channel.handle.ListenerRegistration;
import io.channel.handle.Registration;
import io.channel.source.Channel;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import sdk.auth.base.device.DeviceInfoHelper;
import sdk.auth.base.device.PemReader;
import sdk.auth.base.thread.MainThreadPoster;
import sdk.auth.base.util.LogUtil;
import sdk.auth.base.util.PrefsEditorCommitter;
import sdk.auth.base.util.SharedPrefsHelper;
import sdk.auth.callback.dispatch.PushCallbackHolder;
import sdk.auth.callback.dispatch.PushErrorRunnable;
import sdk.auth.callback.dispatch.PushRunnable;
import sdk.auth.callback.listener.CallbackListener;
import sdk.auth.login.config.AuthConfig;
import sdk.auth.login.config.CarrierRecord;
import sdk.auth.login.config.DeviceRecord;
import sdk.auth.login.config.OtherClickSpan;
import sdk.auth.login.config.PolicyClickSpan;
import sdk.auth.login.config.PrivacyClickSpan;
import sdk.auth.login.config.ServiceClickSpan;
import sdk.auth.login.helper.Base64Helper;
import sdk.auth.login.helper.ResultRunnable;
import sdk.auth.login.helper.SimInfoHelper;
import sdk.mcs.push.IntentParseTask;
import sdk.mcs.push.McsSettings;
import sdk.mcs.push.support.ExecutorHolder;
import sdk.mcs.push.support.SdkLogger;
import sdk.xml.parser.stream.ParseBuilder;
import sdk.xml.parser.stream.ParseResult;
import sdk.xml.parser.stream.StreamParser;
import sdk.xml.parser.stream.XmlParseException;

public class CommonUtils {

    /**
     * Lazy cache for getRomVersion, paired with romType. The probe only runs while both are null,
     * and each branch of that probe assigns both, so later calls return the cached value without
     * spawning getprop again.
     */
    public static String romVersion = null;
    public static String romType;
    public static String firstLinkText;
    public static String secondLinkText;
    public static String tertiaryText;
    /**
     * Working buffers for buildPrivacyText: each call overwrites the link texts and the joined
     * text, and empties spannableText in its finally block, so none of these keeps its value
     * between calls.
     */
    public static SpannableStringBuilder spannableText;
    public static String spannedText;
    /**
     * Replaced with a fresh main-looper Handler on every runOnMainThread call; nothing reads an
     * older instance.
     */
    public static Handler mainHandler;
    public static int stateCode;
    public static int stateFlag;
    public static long stateTime;

    public static String getRomVersion() {
        if (romVersion == null && romType == null) {
            // Each probe spawns a getprop process through readSystemProperty, and the first
            // non-empty answer wins. The order of the probes therefore sets the priority when a
            // device reports more than one of these properties.
            if (!TextUtils.isEmpty(romVersion = readSystemProperty(""))) {
                romType = "";
            } else if (!TextUtils.isEmpty(romVersion = readSystemProperty("ro.build.version.emui"))) {
                romType = "EMUI";
            } else if (!TextUtils.isEmpty(romVersion =
                    readSystemProperty("ro.build.version.opporom"))) {
                romType = "OPPO";
            } else if (!TextUtils.isEmpty(romVersion = readSystemProperty("ro.vivo.os.version"))) {
                romType = "VIVO";
            } else if (!TextUtils.isEmpty(romVersion =
                    readSystemProperty("ro.smartisan.version"))) {
                romType = "SMARTISAN";
            } else {
                // Fallback when no property matched: the display build string is upper-cased
                // before the marker check, so the match ignores case.
                romVersion = android.os.Build.DISPLAY;
                if (romVersion.toUpperCase().contains("FLYME")) {
                    romType = "FLYME";
                } else {
                    // No marker either: the version becomes the word "unknown" and the type
                    // becomes the upper-cased manufacturer, for example "acme" gives "ACME".
                    romVersion = "unknown";
                    romType = android.os.Build.MANUFACTURER.toUpperCase();
                }
            }
        }
        return romVersion;
    }

    /**
     * 设置状态栏文字及图标颜色，适配魅族、小米和OPPO
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarDarkMode(boolean dark, Activity activity) {
        // 魅族设备的 Build 带有 hasSmartBar 方法
        boolean isFlyme;
        try {
            // getMethod throws NoSuchMethodException when the method does not exist, so the catch
            // below is the real "not found" path. When getMethod returns, its result is never null
            // and the comparison is true.
            isFlyme = Build.class.getMethod("hasSmartBar") != null;
        } catch (Exception e) {
            isFlyme = false;
        }

        if (isFlyme) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            try {
                // The bit mask comes from a public constant and the current flag word from a field
                // named by the literal. dark ORs the bit in and light clears it. For example, bit
                // 0x200 with a word of 0x201 leaves 0x001 for light.
                Class<?> layoutParameterClass = Class.forName("android.view.WindowManager$LayoutParams");
                Field darkFlag = layoutParameterClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = layoutParameterClass.getDeclaredField("");
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(lp);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            boolean isMiui = false;
            Properties prop = new Properties();
            try {
                // Reads build.prop from the system root directory and treats the presence of any
                // of the three properties as a match. An unreadable file throws IOException and
                // counts as no match.
                prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                isMiui = prop.getProperty("", null) != null
                        || prop.getProperty("", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null;
            } catch (IOException e) {
                isMiui = false;
            }
            if (isMiui) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and later the platform light-status-bar flag is used through
                    // setStatusBarDark instead of the vendor window method.
                    setStatusBarDark(activity, dark);
                } else {
                    Class<? extends Window> clazz = activity.getWindow().getClass();
                    try {
                        int darkModeFlag;
                        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        // The constant is static, so the object passed to getInt is ignored.
                        darkModeFlag = field.getInt(layoutParams);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        // setExtraFlags takes (value, mask). The mask is always the flag and the
                        // value is either the flag or 0, so the call sets or clears only that one
                        // bit.
                        extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 如果是OPPO
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                Window window = activity.getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                // Integer.MIN_VALUE is bit 31, the value of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The
                // window must draw its own bar background for the light-status-bar flag to have
                // any effect.
                window.addFlags(Integer.MIN_VALUE);
                View decorView = window.getDecorView();
                int ui = decorView.getSystemUiVisibility();
                if (sdkInt >= Build.VERSION_CODES.M) {
                    if (dark) {
                        // This is an exact equality, not a bit test. Only when the visibility word
                        // is the light flag alone is LAYOUT_FULLSCREEN added; any other value gets
                        // the light flag ORed in. Both paths keep the existing bits.
                        if (ui == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                            decorView.setSystemUiVisibility(ui | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            decorView.setSystemUiVisibility(ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }
                    } else {
                        // Clears only the light-status-bar bit and leaves the other visibility
                        // bits as they were.
                        ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        decorView.setSystemUiVisibility(ui);
                    }
                } else {
                    // OPPO 旧系统的状态栏深色标记
                    if (dark) {
                        // Sets or clears that single bit with OR or AND-NOT, leaving every other
                        // visibility bit untouched.
                        decorView.setSystemUiVisibility(ui | 0x00000010);
                    } else {
                        decorView.setSystemUiVisibility(ui & ~0x00000010);
                    }
                }
            } else {
                // Devices that match none of the vendor checks get the generic platform path.
                setStatusBarDark(activity, dark);
            }

        }

    }

    /**
     * Does what DialogFragment.show(transaction, tag) does, but commits with
     * commitAllowingStateLoss, so it does not throw IllegalStateException once the host has saved
     * its state. The private fields written by reflection reproduce the bookkeeping that show()
     * keeps. The return value is the commit's back-stack id, which is negative when the
     * transaction was not added to the back stack.
     */
    public static final int showFragmentTransaction(DialogFragment $this$showAllowingStateLoss, FragmentTransaction transaction, String tag) {
        try {
            // These are library-internal field names. If one is missing, getDeclaredField throws
            // NoSuchFieldException, and the catch rethrows it unchanged through sneakyThrow rather
            // than wrapping it.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set($this$showAllowingStateLoss, false);
            // The second field, whose name is the literal, is set to true. Like mDismissed it has
            // to be written before the transaction is committed.
            Field stateField = DialogFragment.class.getDeclaredField("");
            stateField.setAccessible(true);
            stateField.set($this$showAllowingStateLoss, true);
            Field viewDestroyedField = DialogFragment.class.getDeclaredField("mViewDestroyed");
            viewDestroyedField.setAccessible(true);
            viewDestroyedField.set($this$showAllowingStateLoss, false);
            transaction.add($this$showAllowingStateLoss, tag);
            int backStackId = transaction.commitAllowingStateLoss();
            Field backStackIdField = DialogFragment.class.getDeclaredField("mBackStackId");
            backStackIdField.setAccessible(true);
            // The id from the commit is written back into the fragment after the commit, matching
            // what show() records.
            backStackIdField.set($this$showAllowingStateLoss, backStackId);
            return backStackId;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * FragmentManager variant of the method above. It opens its own transaction, leaves
     * mViewDestroyed and mBackStackId as they were, and discards the commit id.
     */
    public static final void showFragmentManager(DialogFragment $this$showAllowingStateLoss, FragmentManager manager, String tag) {
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set($this$showAllowingStateLoss, false);
            Field stateField = DialogFragment.class.getDeclaredField("");
            stateField.setAccessible(true);
            stateField.set($this$showAllowingStateLoss, true);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add($this$showAllowingStateLoss, tag);
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }



    /**
     * Rethrows only the three fatal kinds: VirtualMachineError (such as OutOfMemoryError),
     * ThreadDeath and LinkageError. Any other throwable makes it return normally, so a catch-all
     * block can call it first and then handle the rest.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    public static byte[] concatBytes(byte[][] parts) {
        int totalLength = 0;
        // A null element throws NullPointerException here, before any output is built.
        for (byte[] part : parts) {
            totalLength += part.length;
        }

        byte[] result;
        if (parts.length == 0) {
            result = new byte[0];
        } else if (parts.length == 1) {
            // A single part is returned as the same array, not a copy, so later writes to the
            // result also change the caller's input.
            result = parts[0];
        } else {
            // Two or more parts are copied in order into one buffer of the summed length. For
            // example, {1,2} and {3} give a total of 3 and the result [1,2,3].
            ByteBuffer buffer = ByteBuffer.allocate(totalLength);
            for (byte[] part : parts) {
                buffer.put(part);
            }
            result = buffer.array();
        }

        return result;
    }

    public static void setStatusBarDark(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Unlike the OPPO branch above, this replaces the whole visibility word instead of ORing
        // into it. With dark set, nothing changes below API 23, so the existing flags stay.
        if (dark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            // Light mode writes LAYOUT_FULLSCREEN plus LAYOUT_STABLE, which also drops any
            // light-status-bar flag set earlier.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    public static boolean isMcsSupported(Context context) {
        final String targetPackage = McsSettings.InstanceHolder.INSTANCE.getMcsPackageName();
        // The target package must be installed and have versionCode 1017 or higher. getVersionCode
        // returns 0 when the lookup fails, so a failed lookup reads as unsupported.
        boolean exist = isPackageInstalled(context, targetPackage);
        boolean ret = false;
        if (exist) {
            int version = getVersionCode(context, targetPackage);
            if (version >= 1017) {
                ret = true;
            }
        }
        return ret;
    }

    public static String swapBytePairs() {
        byte[] byteArray;

        try {
            // Encodes the literal as UTF-8, swaps every adjacent byte pair in place and decodes
            // the result back. desDecrypt uses the output as Base64 key text.
            byteArray = "".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            byteArray = new byte[0];
        }

        // The length is rounded down to even so that i + 1 stays in bounds. For five bytes A B C D
        // E the loop runs over the first four and gives B A D C E, leaving the odd last byte in
        // place.
        int length = byteArray.length % 2 == 0 ? byteArray.length : byteArray.length - 1;

        for (int i = 0; i < length; i += 2) {
            byte temp = byteArray[i];
            byteArray[i] = byteArray[i + 1];
            byteArray[i + 1] = temp;
        }

        return new String(byteArray, Charset.forName("UTF-8"));
    }

    public static void setStatusBarTransparent(Window window, AuthConfig config) {
        try {
            // config is only null-checked. A null config throws NullPointerException, which the
            // catch turns into the setStatusBarLegacy fallback.
            Objects.requireNonNull(config);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int sdkInt = Build.VERSION.SDK_INT;
            // Each setSystemUiVisibility call replaces the previous word rather than adding to it.
            // Only the last call counts: LIGHT plus LAYOUT_FULLSCREEN on API 23 and later,
            // LAYOUT_FULLSCREEN alone below that.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
            // before setStatusBarColor has any effect, which is why these steps come before the
            // colour call.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 设置状态栏的文字颜色
            if (sdkInt >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
            setStatusBarLegacy(window);
        }
    }

    public static String getAppSignatureHash(Context context) {
        // "-1" is the sentinel for a null context, a package that cannot be found, or an empty
        // signature list.
        if (context == null) {
            return "-1";
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo != null) {
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                byte cert[] = signatures[0].toByteArray();
                StringBuffer strHex = new StringBuffer();
                try {
                    // 字节数组转换为 16 进制 字符串
                    MessageDigest md = MessageDigest.getInstance("");
                    md.reset();
                    md.update(cert);
                    byte[] digest = md.digest();
                    for (byte b : digest) {
                        // Bytes below 0x10 give a single hex digit and get a leading zero: 0x0A
                        // gives "a", then "0a", and "0A" after the final toUpperCase.
                        if ((Integer.toHexString(0xFF & b)).length() == 1) {
                            strHex.append("0").append(Integer.toHexString(0xFF & b));
                        } else {
                            strHex.append(Integer.toHexString(0xFF & b));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return strHex.toString().toUpperCase();
            }
        }
        return "-1";
    }

    public static String rsaEncryptUpperHex(byte[] data, PublicKey publicKey) {
        String strResultData = "";
        try {
            // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, for
            // example 245 bytes with a 2048-bit key. Longer input throws inside doFinal, is
            // caught, and the method returns "".
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedData = cipher.doFinal(data);
            StringBuffer sb = new StringBuffer(encryptedData.length);
            int v = 0;
            String s = null;
            for (byte b : encryptedData) {
                // Each cipher byte becomes two uppercase hex digits: -1 masks to 255, giving "ff"
                // and then "FF", while 5 gives "5" plus the padding zero, "05". A 2048-bit key
                // therefore yields 512 characters.
                v = b & 0xFF;
                s = Integer.toHexString(v);
                if (s.length() < 2) {
                    // append(int) writes the digit character '0' here, not a byte of value zero.
                    sb.append(0);
                }
                sb.append(s.toUpperCase());
            }
            strResultData = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strResultData;
    }

    public static void dispatchIntent(final Context context, final Intent intent, final IDataMessageCallBackService iDataMessageCallBackService) {
        String str;
        // A null context or intent is only logged and nothing is thrown. The callback service is
        // passed on as is, even when null.
        if (context == null) {
            str = "context is null , please check param of parseIntent()";
        } else if (intent == null) {
            str = "intent is null , please check param of parseIntent()";
        } else {
            IntentParseTask task = new IntentParseTask(context, intent, iDataMessageCallBackService);
            // The parse runs asynchronously on the shared executor, so this method returns before
            // the intent has been handled.
            ExecutorHolder.EXECUTOR.execute(task);
            return;
        }
        SdkLogger.e(str);
    }

    public static String desDecrypt(String encryptedKey) {
        byte[] desKey;
        // Empty input, or any failure in key setup or decryption, gives "", so callers cannot tell
        // a bad key from bad data.
        if (!TextUtils.isEmpty(encryptedKey)) {
            try {
                String swappedStr = swapBytePairs();
                Cipher cipher = Cipher.getInstance("DES");
                // The key text is Base64-decoded with flag 0 (Base64.DEFAULT). DESKeySpec uses the
                // first 8 bytes and throws InvalidKeyException when there are fewer.
                DESKeySpec spec = new DESKeySpec(Base64.decode(swappedStr, 0));
                SecretKeyFactory keySpec = SecretKeyFactory.getInstance("DES");
                SecretKey secreKey = keySpec.generateSecret(spec);
                cipher.init(Cipher.DECRYPT_MODE, secreKey);
                desKey = cipher.doFinal(Base64.decode(encryptedKey, 0));
                // The plaintext is decoded with the platform default charset and trimmed, which
                // also strips trailing spaces or control bytes left by decryption.
                return new String(desKey, Charset.defaultCharset()).trim();
            } catch (Exception e) {
                SdkLogger.e("desDecrypt-" + e.getMessage());
            }
        }
        return "";
    }

    /**
     * 解析服务器返回的值
     */
    public static String parseServerMessage(String responseStr) {
        String message = responseStr;
        try {

            // The two fixed success texts are returned as they are, with no attempt to parse them
            // as JSON.
            if (!"一键登录成功".equals(message) && !("本机号校验成功".equals(message))) {

                // A non-blank "message" field replaces the whole response; a missing or blank one
                // keeps the original text. For example {"message":"x"} gives "x", and plain "abc"
                // fails to parse and is returned unchanged.
                JSONObject json = new JSONObject(responseStr);
                String rmessage = json.optString("message");
                if (!isBlank(rmessage)) {
                    message = rmessage;
                }
            }
        } catch (Exception e) {
            // 不是JSON时返回原始内容
        }
        return message;
    }

    public static <K, V> Map<K, V> newHashMapWithCapacity(final int expectedSize) {
        int capacity;
        // The map is sized so expectedSize entries stay under the default 0.75 load factor and no
        // rehash is needed. Small sizes get size + 1: 2 gives 3. Larger ones get size / 0.75 + 1:
        // 3 gives 5 and 12 gives 17. From 2^30 up the capacity is capped at Integer.MAX_VALUE to
        // avoid int overflow.
        if (expectedSize < 3) {
            if (expectedSize < 0) {
                throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
            }
            capacity = expectedSize + 1;
        } else {
            capacity = (expectedSize < 1073741824) ? (int) ((float) expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
        return new HashMap<>(capacity);
    }


    /**
     * A reduced form of setStatusBarTransparent used as its fallback. It leaves FLAG_FULLSCREEN
     * and the navigation flag alone, and it only logs its own failures.
     */
    public static void setStatusBarLegacy(Window window) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // As in setStatusBarTransparent, the second setSystemUiVisibility call on API 23 and
            // later replaces this one instead of adding to it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (sdkInt >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean isMainProcess(Context context) {
        String processName = null;
        // Up to three sources are tried, each one only while the previous gave nothing: the public
        // API on API 28 and later, the hidden ActivityThread method through reflection, and
        // /proc/<pid>/cmdline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
        if (TextUtils.isEmpty(processName)) {
            try {
                // Loading the class with initialize set to false avoids running static
                // initialisers. Any reflection failure, including hidden-API blocking, is caught,
                // and the next source is tried.
                Class<?> activityThread = Class.forName("android.app.ActivityThread",
                        false, Application.class.getClassLoader());
                Method getProcessName = activityThread.getDeclaredMethod("currentProcessName");
                getProcessName.setAccessible(true);
                Object invoke = getProcessName.invoke(null);
                if (invoke instanceof String) {
                    processName = (String) invoke;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(processName)) {
                if (context != null) {
                    int pid = android.os.Process.myPid();
                    // cmdline holds the NUL-separated arguments. Replacing NUL with spaces and
                    // trimming turns "com.app" followed by trailing NULs into "com.app". An empty
                    // file makes readLine return null, and the resulting NullPointerException is
                    // caught.
                    try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
                        processName = reader.readLine();
                        processName = processName.replace('\0', ' ').trim();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }
        // The default process name equals the package name, so a secondary process such as
        // "com.app:push" compares unequal and gives false. A null name also gives false.
        return context.getPackageName().equals(processName);
    }


    public static String urlEncodeForSignature(String url) {
        try {
            // URLEncoder does form encoding, where a space becomes '+'. A literal '+' in the input
            // has already become %2B, so every '+' left is a space and can become %20.
            url = URLEncoder.encode(url, "UTF-8").replace("+", "%20");

            // Puts back ! ' ( ), which URLEncoder percent-encodes but this form keeps literal. For
            // example "a b!" becomes "a+b%21", then "a%20b%21", then "a%20b!".
            url = url.replace("%21", "!");
            url = url.replace("%27", "'");
            url = url.replace("%28", "(");
            url = url.replace("%29", ")");
            url = url.replace("", "~");
            return url;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same padding limit, hex format and "" on failure as rsaEncryptUpperHex.
     * buildEncryptedHeaders calls this one to fill its Data-Key header.
     */
    public static String rsaEncryptHex(byte[] data, PublicKey publicKey) {
        String strResultData = "";
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedData = cipher.doFinal(data);
            StringBuilder sb = new StringBuilder(encryptedData.length);
            int v = 0;
            String s = null;
            for (byte b : encryptedData) {
                v = b & 0xFF;
                s = Integer.toHexString(v);
                if (s.length() < 2) {
                    sb.append(0);
                }
                sb.append(s.toUpperCase());
            }
            strResultData = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strResultData;
    }

    public static void runOnMainThread(Context context, String event) {
        mainHandler = new Handler(Looper.getMainLooper());
        ResultRunnable runnable = new ResultRunnable(context, event);
        // Already on the main thread: the runnable runs before this method returns. Otherwise it
        // is posted and runs later, after the caller has moved on.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void reportMessageStats(Context context, List<MessageStat> messageStats) {
        // Copying the list keeps later changes to the caller's list out of the report. A null list
        // throws NullPointerException here, before anything is logged.
        List<MessageStat> stats = new LinkedList<>();
        stats.addAll(messageStats);
        // isMcsSupported is evaluated twice, once for the log line and once for the decision, and
        // each time it runs two PackageManager lookups.
        SdkLogger.d("isSupportStatisticByMcs:" + isMcsSupported(context) + ",list size:" + stats.size());
        if (stats.size() > 0) {
            if (isMcsSupported(context)) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(McsSettings.InstanceHolder.INSTANCE.getMcsAction());
                    intent.setPackage(McsSettings.InstanceHolder.INSTANCE.getMcsPackageName());
                    intent.putExtra("appPackage", context.getPackageName());
                    // The type code and the other extras are fixed parts of the intent the
                    // receiving package reads, so keys and values must stay exactly as written.
                    intent.putExtra("type", 12291);
                    intent.putExtra("count", stats.size());
                    ArrayList<String> jsonObjects = new ArrayList<>();
                    for (MessageStat messageStat : stats) {
                        // Each stat is sent as the JSON string its own toJsonObject returns,
                        // carried in a String ArrayList extra.
                        jsonObjects.add(messageStat.toJsonObject());
                    }
                    intent.putStringArrayListExtra("list", jsonObjects);
                    // A failure to start the service, including exceptions thrown by the platform,
                    // is caught and logged; the stats are not kept or retried.
                    context.startService(intent);
                } catch (Exception e) {
                    SdkLogger.e("statisticMessage--Exception" + e.getMessage());
                }

            }
        }
    }

    /**
     * 修改状态栏为全透明
     */
    public static void setStatusBarTransparentSafe(Window window, AuthConfig config) {
        try {
            // Repeats setStatusBarTransparent step for step: a null config falls back to
            // setStatusBarLegacy, and only the last setSystemUiVisibility call takes effect.
            Objects.requireNonNull(config);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int sdkInt = Build.VERSION.SDK_INT;
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (sdkInt >= Build.VERSION_CODES.M) {
                // 设置状态栏图标颜色，状态栏全屏模式
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
            setStatusBarLegacy(window);
        }
    }

    public static boolean isMainProcessChecked(Context context) {
        // Same three-source process-name lookup and package-name comparison as isMainProcess.
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
        if (TextUtils.isEmpty(processName)) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread",
                        false, Application.class.getClassLoader());
                Method getProcessName = activityThread.getDeclaredMethod("currentProcessName");
                getProcessName.setAccessible(true);
                Object invoke = getProcessName.invoke(null);
                if (invoke instanceof String) {
                    processName = (String) invoke;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(processName)) {
                if (null != context) {
                    int pid = android.os.Process.myPid();
                    try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
                        processName = reader.readLine();
                        processName = processName.replace('\0', ' ').trim();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }
        return context.getPackageName().equals(processName);
    }

    public static void buildPrivacyText(AuthConfig config, final Context context, TextView nmrzPrivacyText, String uiText, String protocolA,
                                        String protocolB, String protocolC, String uiUrl, String protocolAUrl, String protocolBUrl,
                                        String protocolCUrl, int CUC_Color, int UI_Color, View returnBtn, int nmrzGetMobileW,
                                        int nmrzGetMobileH, int nmrzGetMobileBtm, String logBtnOffText) {
        // Builds the consent line from config texts and the passed names, attaches a clickable
        // span per agreement, places returnBtn, and styles the TextView. Any exception inside is
        // only logged, and the TextView then keeps its old text.
        try {

            String text1 = "";
            String text2 = "";
            String text3 = "";
            String text4 = "";
            String text6 = "";
            // When all five config texts are blank, defaults are used: empty prefixes, and an
            // ending made of the SIM operator's name followed by a fixed phrase.
            if (isBlank(config.privacyTextFirstPrefix) && isBlank(config.privacyTextStart)
                    && isBlank(config.privacyTextSecondPrefix) && isBlank(config.privacyTextThirdPrefix)
                    && isBlank(config.privacyTextEnd)) {
                text1 = "";
                text2 = "";
                text3 = "";
                text4 = "";
                text6 = "" + SimInfoHelper.getOperatorName(context) + "获取本机号码";
            } else {
                text1 = config.privacyTextFirstPrefix;
                text2 = config.privacyTextStart;
                text3 = config.privacyTextSecondPrefix;
                text4 = config.privacyTextThirdPrefix;
                text6 = config.privacyTextEnd;
            }

            // With privacyPlainNames false, each name is joined with extra literals on both sides,
            // and the spans found below are widened by one character on each side. With it true,
            // the names are joined bare and the spans cover the name only.
            if (!config.privacyPlainNames) {
                if (isValidString(config.privacyFirstName)) {
                    // An invalid first name leaves firstLinkText empty, and that emptiness is what
                    // later skips the service span.
                    firstLinkText = text1 + "" + config.privacyFirstName + "";
                } else {
                    firstLinkText = "";
                }
                if (isValidString(config.privacySecondName)) {
                    secondLinkText = text3 + "" + config.privacySecondName + "";
                } else {
                    secondLinkText = "";
                }
                if (isValidString(null)) {
                    tertiaryText = text4 + "" + null + "";
                } else {
                    tertiaryText = "";
                }

                // The pieces always join in this order: start text, uiText, first link, second
                // link, third, ending. The span search below depends on that order.
                spannedText = text2 + "" + uiText + "" + firstLinkText +
                        secondLinkText + tertiaryText + text6;
            } else {
                if (isValidString(config.privacyFirstName)) {
                    firstLinkText = text1 + config.privacyFirstName;
                } else {
                    firstLinkText = "";
                }
                if (isValidString(config.privacySecondName)) {
                    secondLinkText = text3 + config.privacySecondName;
                } else {
                    secondLinkText = "";
                }
                if (isValidString(null)) {
                    tertiaryText = text4 + null;
                } else {
                    tertiaryText = "";
                }
                spannedText = text2 + uiText + firstLinkText +
                        secondLinkText + tertiaryText + text6;
            }
            // The builder starts empty because the previous call cleared it in its finally block.
            spannableText = new SpannableStringBuilder();
            spannableText.append(spannedText);
            //设置隐私协议文字点击事件
            PrivacyClickSpan pcs = new PrivacyClickSpan(uiText, logBtnOffText, context,
                    uiUrl, config, CUC_Color);
            ServiceClickSpan scs = new ServiceClickSpan(protocolA, logBtnOffText, config,
                    context, protocolAUrl, CUC_Color);
            PolicyClickSpan psc = new PolicyClickSpan(protocolB, logBtnOffText, config,
                    context, protocolBUrl, CUC_Color);
            int psc_tertiary_start = 0;
            new OtherClickSpan(null, logBtnOffText,
                    config, context, null, CUC_Color);
            int pcs_start = 0;
            if (!config.privacyPlainNames) {
                // The -1 start and the +2 length widen the span by one character on each side. For
                // example uiText of length 5 found at 6 gives a span from 5 to 12.
                pcs_start = spannedText.indexOf(uiText) - 1;
                spannableText.setSpan(pcs, pcs_start, pcs_start + uiText.length() + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int scs_start = 0;
                if (firstLinkText != null && firstLinkText.length() > 0) {
                    // The search starts past the previous name so an earlier occurrence of the
                    // same word is not matched. protocolA must occur in the text, which holds
                    // config.privacyFirstName. If it does not, indexOf gives -1, the start becomes
                    // -2, setSpan throws IndexOutOfBoundsException, and the catch skips setText.
                    scs_start = spannedText.indexOf(protocolA, pcs_start + uiText.length()) - 1;
                    spannableText.setSpan(scs, scs_start, scs_start + protocolA.length() + 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (secondLinkText != null && secondLinkText.length() > 0) {
                    psc_tertiary_start = spannedText.indexOf(protocolB, scs_start + protocolA.length()) - 1;
                    spannableText.setSpan(psc, psc_tertiary_start, psc_tertiary_start + protocolB.length() + 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (tertiaryText != null && tertiaryText.length() > 0) {
                    // 第三个协议没有名称，定位时会抛出空指针异常
                    spannedText.indexOf((String) null, psc_tertiary_start + protocolB.length());
                }
            } else {
                // Plain-mode trace: in "Agree Terms and Privacy", uiText "Terms" is at 6, giving
                // span 6..11. "Privacy" is then searched from 11, found at 16, giving span 16..23.
                pcs_start = spannedText.indexOf(uiText);
                spannableText.setSpan(pcs, pcs_start, pcs_start + uiText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int scs_start = 0;
                if (firstLinkText != null && firstLinkText.length() > 0) {
                    scs_start = spannedText.indexOf(protocolA, pcs_start + uiText.length());
                    spannableText.setSpan(scs, scs_start, scs_start + protocolA.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (secondLinkText != null && secondLinkText.length() > 0) {
                    psc_tertiary_start = spannedText.indexOf(protocolB, scs_start + protocolA.length());
                    spannableText.setSpan(psc, psc_tertiary_start, psc_tertiary_start + protocolB.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (tertiaryText != null && tertiaryText.length() > 0) {
                    // 第三个协议没有名称，定位时会抛出空指针异常
                    spannedText.indexOf((String) null, psc_tertiary_start + protocolB.length());
                }
            }

            // Passes nmrzGetMobileW, nmrzGetMobileH and nmrzGetMobileBtm as the top, bottom and
            // horizontal offsets of setViewSize, in that order.
            setViewSize(context, returnBtn, nmrzGetMobileW, nmrzGetMobileH, nmrzGetMobileBtm, config);
            // Without LinkMovementMethod, taps on the ClickableSpans are not delivered, so the
            // agreement links would not respond.
            nmrzPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
            nmrzPrivacyText.setTextColor(UI_Color);
            // A highlight colour of 0 is fully transparent, so a tapped link gets no background
            // flash.
            nmrzPrivacyText.setHighlightColor(0);
            if (config.privacyGravityLeft) {
                nmrzPrivacyText.setGravity(Gravity.LEFT);
            } else {
                nmrzPrivacyText.setGravity(Gravity.CENTER);
            }
            nmrzPrivacyText.setText(spannableText);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, emptying the shared static builder so the next
            // call starts from nothing.
            spannableText.clear();
            spannableText.clearSpans();
        }

    }

    public static byte[] gzipJsonBytes(Map<String, Object> jsonMap) {
        // A null map gives an empty array instead of null. A failure later in the method can still
        // give null.
        if (jsonMap == null) {
            return new byte[0];
        }
        String jsonStr = new JSONObject(jsonMap).toString();
        byte[] returnData = null;
        if (!isEmptyOrNull(jsonStr)) {
            ByteArrayOutputStream out = null;
            GZIPOutputStream gzip = null;
            try {
                out = new ByteArrayOutputStream();
                gzip = new GZIPOutputStream(out);
                gzip.write(jsonStr.getBytes("utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the gzip stream before reading the buffer writes the remaining deflate
                // data and the gzip trailer. Reading earlier would give a truncated archive.
                if (gzip != null) {
                    try {
                        gzip.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                returnData = out.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return returnData;
    }


    public static void notifyCallbackData(String msgId) {
        // Only a registered listener gets the message id, delivered on the main thread through
        // MainThreadPoster. With no listener the id is dropped without a log.
        final CallbackListener callbackListener = PushCallbackHolder.getInstance().listener;
        if (null != callbackListener) {
            MainThreadPoster.post(new PushRunnable(callbackListener, msgId));
        }
    }

    /**
     * Cache of its own for getRomVersionRaw; it is filled independently of romVersion, even though
     * both probe the same properties.
     */
    public static String romVersionRaw;

    public static String romTypeRaw;

    public static String getRomVersionRaw() {

        // Same probe order and fallbacks as getRomVersion, but through readSystemPropertyValue and
        // into its own pair of fields.
        if (romVersionRaw == null && romTypeRaw == null) {
            if (!TextUtils.isEmpty(romVersionRaw = readSystemPropertyValue(""))) {
                romTypeRaw = "";
            } else if (!TextUtils.isEmpty(romVersionRaw = readSystemPropertyValue("ro.build.version.emui"))) {
                romTypeRaw = "EMUI";
            } else if (!TextUtils.isEmpty(romVersionRaw =
                    readSystemPropertyValue("ro.build.version.opporom"))) {
                romTypeRaw = "OPPO";
            } else if (!TextUtils.isEmpty(romVersionRaw = readSystemPropertyValue("ro.vivo.os.version"))) {
                romTypeRaw = "VIVO";
            } else if (!TextUtils.isEmpty(romVersionRaw =
                    readSystemPropertyValue("ro.smartisan.version"))) {
                romTypeRaw = "SMARTISAN";
            } else {
                romVersionRaw = android.os.Build.DISPLAY;
                if (romVersionRaw.toUpperCase().contains("FLYME")) {
                   romTypeRaw = "FLYME";
                } else {
                    romVersionRaw = "unknown";
                    romTypeRaw = android.os.Build.MANUFACTURER
                            .toUpperCase();
                }
            }
        }
        return romVersionRaw;
    }


    public static void notifyCallbackError(String errCode, String errMsg) {
        LogUtil.i("CallbackManager", "errCode: " + errCode + ",errMsg: " + errMsg);
        // The shared callback state is reset before the listener check, so the reset happens even
        // when no listener is registered.
        CallbackState.getInstance().reset();
        final CallbackListener callbackListener = PushCallbackHolder.getInstance().listener;
        if (null != callbackListener) {
            MainThreadPoster.post(new PushErrorRunnable(callbackListener, errCode, errMsg));
        }
    }

    public static void invokeModuleMethod(String moduleTag, Class<?>[] parType, Class<?>[] cls, Object[] parValue) {

        try {
            // A null class array throws NullPointerException here; the outer catch logs it and
            // nothing is invoked.
            int clsSize = cls.length;
            for (int i = 0; i < clsSize; ++i) {
                Class clz = cls[i];
                // Each call creates a fresh instance per class through its no-argument
                // constructor. Null entries, such as those loadClasses leaves for missing classes,
                // come back null and are skipped.
                Object instanceObject = newInstanceOf(clz);
                if (instanceObject == null) {
                    LogUtil.d("PROCESS_LOGTAG", "instanceObject is null", clz);
                    continue;
                }
                Method decMethod = null;
                if (clz != null) {
                    try {
                        // getDeclaredMethod only sees methods declared on that exact class, not
                        // inherited ones, and parType must match the declared parameter types
                        // exactly. setAccessible lets private methods be called.
                        decMethod = clz.getDeclaredMethod(moduleTag, parType);
                        if (decMethod != null) {
                            decMethod.setAccessible(true);
                        }
                    } catch (Exception e) {
                        LogUtil.e("PROCESS_LOGTAG", "getDecMethod Exception:", clz, e);
                    }
                }

                if (decMethod == null) {
                    LogUtil.d("PROCESS_LOGTAG", "method is null", moduleTag);
                    continue;
                }

                try {
                    // invoke spreads parValue as the argument list, so its length and types must
                    // fit parType. A failure in one module is logged and the loop moves on to the
                    // next.
                    decMethod.invoke(instanceObject, parValue);
                } catch (Exception e) {
                    LogUtil.e("EXCEPTION_LOGTAG", "invoke Exception:", decMethod, e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("PROCESS_LOGTAG", "invokeModuleMethod Exception:", e);
        }

    }

    public static Class<?>[] loadClasses(String[] clsSDK) {
        // The result always has the input's length. A class that cannot be loaded leaves null at
        // its index, so positions still line up with the names.
        Class[] cls = new Class[clsSDK.length];
        try {
            for (int i = 0; i < clsSDK.length; ++i) {
                Class clz = null;
                try {
                    clz = Class.forName(clsSDK[i]);
                } catch (Exception e) {
                    LogUtil.e("EXCEPTION_LOGTAG", "getClass Exception:", e);
                }
                cls[i] = clz;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("PROCESS_LOGTAG", "getSdkTypeList Exception:", e);
        }
        return cls;
    }

    public static PublicKey loadPublicKey(String pem) {
        try {
            // 解码
            ByteArrayOutputStream ous = null;
            byte[] keyBytes;
            try {
                ous = new ByteArrayOutputStream();
                // PemReader writes the decoded key bytes into the buffer. These must be an X.509
                // SubjectPublicKeyInfo structure for the RSA KeyFactory below.
                PemReader.decode(pem, ous);

                keyBytes = ous.toByteArray();
            } catch (IOException e) {
                // Turning the IOException into a RuntimeException sends it to the outer catch, so
                // any failure here ends as a null return.
                throw new RuntimeException();
            } finally {
                if (ous != null) {
                    try {
                        ous.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isMobileDataEnabled(Context context, Object[] param) {
        try {
            TelephonyManager mgr = (android.telephony.TelephonyManager) context
                    .getSystemService("phone");
            boolean useMobileData = false;
            // A missing TelephonyManager counts as state 0. SIM_STATE_UNKNOWN (0) and
            // SIM_STATE_ABSENT (1) give false without asking ConnectivityManager.
            int simState = mgr != null ? mgr.getSimState() : 0;
            boolean enable = simState == 0 || simState == 1 ? false : true;
            if (enable) {

                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService("connectivity");

                // 通过反射读取移动数据开关
                Method m = cm.getClass().getMethod("getMobileDataEnabled");
                // getMobileDataEnabled is a hidden ConnectivityManager method reached through
                // reflection. If it is missing or blocked, the catch returns false.
                useMobileData = (boolean) m.invoke(cm);
            }
            return useMobileData;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Registration createObservable(Channel source, String str, Channel.Listener listener)
    {
        // The listener is attached before the handle is built, so it is already registered when
        // this method returns.
        source.addListener(str, listener);
        return new ListenerRegistration(source, str, listener);
    }

    public static Scheduler callNonNull(Callable<Scheduler> s)
    {
        Scheduler scheduler;
        try
        {
            // A null result throws NullPointerException with the message below. wrapOrThrow
            // rethrows Errors, returns RuntimeExceptions unchanged and wraps checked exceptions in
            // a RuntimeException, so callers only ever see unchecked failures.
            scheduler = (Scheduler)s.call();
            Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
        }
        catch (Throwable throwable)
        {
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
        return scheduler;
    }

    public static void reportRxError(Throwable throwable) {
        // A null error is replaced by a descriptive NullPointerException so the handler below
        // always receives an object.
        if (throwable == null) {
            throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(throwable instanceof OnErrorNotImplementedException
                || throwable instanceof IllegalStateException
                || throwable instanceof NullPointerException
                || throwable instanceof IllegalArgumentException
                || throwable instanceof CompositeException)) {
            // The five listed kinds pass through unchanged. Any other error is wrapped in
            // UndeliverableException, marking it as an error that had no subscriber to receive it.
            throwable = new UndeliverableException(throwable);
        }

        throwable.printStackTrace();

        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();

        // getUncaughtExceptionHandler returns the thread's group when no handler was set on the
        // thread, so a handler object is available to call.
        uncaughtExceptionHandler.uncaughtException(currentThread, throwable);
    }

    /**
     * 解析输入流。
     *
     * @param systemId 流的系统编号
     * @param in       输入流
     * @return 解析结果
     * @throws XmlParseException 解析异常
     * @throws IOException       操作I/O异常
     */
    public static ParseResult parseInputStream(String systemId, InputStream in) throws XmlParseException, IOException {
        // The result is read right after the StreamParser is constructed and the parser object is
        // not kept, so construction itself must run the parse and fill the builder.
        ParseBuilder builder = new ParseBuilder();
        new StreamParser(systemId, in, null, null, builder);
        return builder.result;
    }

    public static void setViewSize(Context context, View view, float offsetY, float offsetBottomY, float offsetX, AuthConfig config) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view starts as WRAP_CONTENT, and those sizes are copied into the new margin and
        // RelativeLayout params.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(layoutParams);
        int top = dipToPx(context, offsetY);
        int bottom = dipToPx(context, offsetBottomY);
        int left = dipToPx(context, offsetX);
        // -1 means "not set" for the float offsets. With dp-to-px rounding at density 2, offsetY
        // -1, offsetX -1 and offsetBottomY 20 give margins (0,0,0,40).
        if (offsetX == -1.0 && offsetY == -1.0) {
            params.setMargins(0, 0, 0, bottom);
        } else if (offsetX != -1.0 && offsetY == -1.0) {
            params.setMargins(left, 0, 0, bottom);
        } else if (offsetX == -1.0 && offsetY != -1.0) {
            params.setMargins(0, top, 0, 0);
        } else if (offsetX != -1.0 && offsetY != -1.0) {
            params.setMargins(left, top, 0, 0);
        }
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(params);
        // 未设置顶部偏移时靠底部，否则靠顶部
        int verticalRule = offsetY == -1.0 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP;
        // Without a horizontal offset, the view is centred with 40dp on the left and 60dp on the
        // right, replacing the left margin set above. With one, both side margins equal offsetX in
        // pixels and the view aligns left.
        if (offsetX == -1.0) {
            params1.leftMargin = dpToPx(context, 40.0F);
            params1.rightMargin = dpToPx(context, 60.0F);
            params1.addRule(verticalRule);
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            params1.leftMargin = dpToPx(context, offsetX);
            params1.rightMargin = dpToPx(context, offsetX);
            params1.addRule(verticalRule);
            params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        view.setLayoutParams(params1);
    }

    public static boolean isBlank(String s) {
        // Covers null, empty and whitespace-only text. Unlike isEmptyOrNull, the literal "null"
        // counts as not blank.
        return s == null || "".equals(s) || s.trim().length() == 0;
    }

    public static String randomUuid() {
        // Gives 32 lowercase hex characters with no hyphens.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static byte[] aesEncrypt(byte[] data, String key, String iv) {
        try {
            // The key bytes must number 16, 24 or 32 and the IV 16, or init throws and the method
            // returns null. PKCS5 padding rounds up to whole 16-byte blocks, so 20 input bytes
            // give 32. Key and IV use the platform default charset.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            // 0 is the sentinel for a missing package or any lookup failure; isMcsSupported relies
            // on it.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            SdkLogger.d("getVersionCode--Exception:" + e.getMessage());
            return 0;
        }
    }

    public static String readSystemProperty(String key) {
        InputStream in = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            in = Runtime.getRuntime().exec("getprop " + key).getInputStream();
            isr = new InputStreamReader(in);
            br = new BufferedReader(isr, 1024);
            return br.readLine();
        } catch (Throwable e) {
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getResultDesc(JSONObject json) {
        try {
            // The value is chosen in this order: "resultDesc", then "desc", and failing both the
            // whole JSON text.
            return json.has("resultDesc") ? json.optString("resultDesc")
                    : json.has("desc") ? json.optString("desc") : json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return json.toString();
        }
    }

    public static JSONArray toDeviceRecordArray(List<DeviceRecord> list) {
        JSONArray array = new JSONArray();
        // Each record becomes an inner array of nine values with no keys, so the reader depends on
        // this exact order. A record that throws while being written is left out of the result.
        for (int i = 0; i < list.size(); i++) {
            DeviceRecord record = list.get(i);
            JSONArray item = new JSONArray();
            try {
                item.put(record.deviceId);
                item.put(record.osVersion);
                item.put(record.brand);
                item.put(record.model);
                item.put(record.appId);
                item.put(record.packageName);
                item.put(record.sdkVersion);
                item.put(record.networkType);
                item.put(record.timestamp);
                array.put(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return array;
    }

    public static void layoutViewWithSize(Context context, View view, int offsetX, int offsetY, int offsetBottomY, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(layoutParams);
        // Offsets are in dp and -1 means "not set". offsetBottomY picks the vertical anchor: unset
        // gives a top margin from offsetY and ALIGN_PARENT_TOP, set gives a bottom margin and
        // ALIGN_PARENT_BOTTOM.
        int top = dpToPx(context, offsetY);
        int left = dpToPx(context, offsetX);
        int bottom = dpToPx(context, offsetBottomY);
        if (offsetX == -1 && offsetBottomY == -1) {
            params.setMargins(0, top, 0, 0);
        } else if (offsetX == -1 && offsetBottomY != -1) {
            params.setMargins(0, 0, 0, bottom);
        } else if (offsetX != -1 && offsetBottomY == -1) {
            params.setMargins(left, top, 0, 0);
        } else if (offsetX != -1 && offsetBottomY != -1) {
            params.setMargins(left, 0, 0, bottom);
        }
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(params);
        // -1 keeps the WRAP_CONTENT copied from the original params; any other value is a size in
        // dp.
        if (height != -1) {
            params1.height = dpToPx(context, height);
        }
        if (width != -1) {
            params1.width = dpToPx(context, width);
        }
        // 未设置底部偏移时靠顶部，未设置水平偏移时水平居中
        params1.addRule(offsetBottomY == -1 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        params1.addRule(offsetX == -1 ? RelativeLayout.CENTER_HORIZONTAL : RelativeLayout.ALIGN_PARENT_LEFT);
        view.setLayoutParams(params1);
    }

    public static boolean isValidString(String s) {
        // Rejects null, empty and the literal "null", but accepts whitespace: " " passes here even
        // though isBlank(" ") is true.
        return s != null && !"null".equals(s) && !"".equals(s);
    }

    public static int parseIntOrDefault(String s) {
        // -1 is returned for empty or non-numeric input: "12a" gives -1 and "007" gives 7.
        if (!TextUtils.isEmpty(s)) {
            try {
                return Integer.parseInt(s);
            } catch (NumberFormatException e) {
                SdkLogger.e("parseInt--NumberFormatException" + e.getMessage());
            }
        }
        return -1;
    }

    public static String createUuid() {
        String uuid = UUID.randomUUID().toString();
        // The hyphenated form goes to the log, and the returned form is the 32-character one
        // without hyphens.
        LogUtil.d("uuid", uuid);
        return uuid.replace("-", "");
    }

    public static JSONArray toCarrierRecordArray(List<CarrierRecord> list) {
        JSONArray array = new JSONArray();
        // Each record becomes a positional array of 23 values, and the reader depends on this
        // exact order.
        for (int i = 0; i < list.size(); i++) {
            CarrierRecord record = list.get(i);
            JSONArray item = new JSONArray();
            try {
                item.put(record.sessionId);
                item.put(record.operatorType);
                item.put(record.processName);
                item.put(record.methodName);
                item.put(record.requestUrl);
                item.put(record.requestParams);
                item.put(record.responseBody);
                item.put(record.resultCode);
                item.put(record.resultDesc);
                item.put(record.innerCode);
                item.put(record.innerDesc);
                item.put(record.netType);
                item.put(record.simCount);
                item.put(record.dataSwitch);
                // The two times and the duration are written as decimal strings rather than JSON
                // numbers.
                item.put(String.valueOf(record.startTime));
                item.put(String.valueOf(record.endTime));
                item.put(record.sdkVersion);
                item.put(record.appVersion);
                item.put(record.deviceModel);
                item.put(record.osVersion);
                item.put(record.extra);
                item.put(String.valueOf(record.duration));
                item.put(record.uuid);
                array.put(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return array;
    }

    public static String buildInnerResult(int innerCode, String innerDesc, String message) {
        JSONObject json = new JSONObject();
        try {
            // A null innerDesc or message leaves that key out, because Android's JSONObject.put
            // with a null value removes the key.
            json.put("innerCode", innerCode);
            json.put("innerDesc", innerDesc);
            json.put("message", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String codesToString(int[] codes) {
        StringBuilder builder = new StringBuilder();
        for (int code : codes) {
            // Each int is cast to char, keeping only its low 16 bits. For example {72, 105} gives
            // "Hi".
            builder.append((char) code);
        }
        return builder.toString();
    }

    public static String readSystemPropertyValue(String key) {
        InputStream in = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            in = Runtime.getRuntime().exec("getprop " + key).getInputStream();
            isr = new InputStreamReader(in);
            br = new BufferedReader(isr, 1024);
            return br.readLine();
        } catch (Throwable e) {
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getVersionName(Context context, String packageName) {
        try {
            // Unlike getVersionCode, failure gives null here.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            SdkLogger.d("getVersionName--Exception:" + e.getMessage());
            return null;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null context counts as granted. Otherwise 0 is PackageManager.PERMISSION_GRANTED,
        // checked against this app's own package.
        return context == null || context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0;
    }

    public static byte[] gzip(byte[] data) {
        // Null input gives null. As in gzipJsonBytes, the gzip stream is closed before the buffer
        // is read so the trailer is included.
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        byte[] returnData = null;
        try {
            returnData = out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return returnData;
    }

    public static int dp2px(Context context, float dp) {
        // Converts dp to pixels and rounds by adding 0.5 before truncating: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28. dipToPx and dpToPx do the same.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static void resizeView(Context context, View view, int width, int height) {
        try {
            // Width and height are both in dp. A view with no layout params yet throws, and the
            // catch only logs it.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = dpToPx(context, height);
            layoutParams.width = dpToPx(context, width);
            view.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte[] toJsonBytes(Map<String, Object> map) {
        try {
            // The map is written as a UTF-8 JSON object. A failure gives an empty array, never
            // null.
            return new JSONObject(map).toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static void layoutView(Context context, View view, int offsetX, int offsetY, int offsetBottomY) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Same placement rules as layoutViewWithSize without the size step. It reads
        // getLayoutParams again, which returns the object just changed to WRAP_CONTENT.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        int top = dpToPx(context, offsetY);
        int left = dpToPx(context, offsetX);
        int bottom = dpToPx(context, offsetBottomY);
        if (offsetX == -1 && offsetBottomY == -1) {
            params.setMargins(0, top, 0, 0);
        } else if (offsetX == -1 && offsetBottomY != -1) {
            params.setMargins(0, 0, 0, bottom);
        } else if (offsetX != -1 && offsetBottomY == -1) {
            params.setMargins(left, top, 0, 0);
        } else if (offsetX != -1 && offsetBottomY != -1) {
            params.setMargins(left, 0, 0, bottom);
        }
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(params);
        params1.addRule(offsetBottomY == -1 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        params1.addRule(offsetX == -1 ? RelativeLayout.CENTER_HORIZONTAL : RelativeLayout.ALIGN_PARENT_LEFT);
        view.setLayoutParams(params1);
    }

    public static byte[] toJsonArrayBytes(Map<String, Object> map) {
        try {
            // Wraps the object in a one-element array: {"a":1} becomes [{"a":1}].
            JSONObject json = new JSONObject(map);
            JSONArray array = new JSONArray();
            array.put(json);
            return array.toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static void layoutFullWidthView(Context context, View view, int offsetX, int offsetY, int offsetBottomY, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Same placement rules as layoutViewWithSize, but the view starts at full parent width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(layoutParams);
        int top = dpToPx(context, offsetY);
        int left = dpToPx(context, offsetX);
        int bottom = dpToPx(context, offsetBottomY);
        if (offsetX == -1 && offsetBottomY == -1) {
            params.setMargins(0, top, 0, 0);
        } else if (offsetX == -1 && offsetBottomY != -1) {
            params.setMargins(0, 0, 0, bottom);
        } else if (offsetX != -1 && offsetBottomY == -1) {
            params.setMargins(left, top, 0, 0);
        } else if (offsetX != -1 && offsetBottomY != -1) {
            params.setMargins(left, 0, 0, bottom);
        }
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(params);
        if (height != -1) {
            params1.height = dpToPx(context, height);
        }
        // 未设置宽度时左右各留边距
        if (width == -1) {
            // Without a width, both side margins become 47dp, replacing any left margin taken from
            // offsetX. With a width, it becomes a fixed pixel size and the offset margins stay.
            params1.leftMargin = dpToPx(context, 47.0F);
            params1.rightMargin = dpToPx(context, 47.0F);
        } else {
            params1.width = dpToPx(context, width);
        }
        params1.addRule(offsetBottomY == -1 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        params1.addRule(offsetX == -1 ? RelativeLayout.CENTER_HORIZONTAL : RelativeLayout.ALIGN_PARENT_LEFT);
        view.setLayoutParams(params1);
    }

    public static void layoutWithImage(Context context, View view, int offsetX, int offsetY, int offsetRightX, int imageWidth,
                                       int imageHeight, ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(layoutParams);
        int top = dpToPx(context, offsetY);
        int left = dpToPx(context, offsetX);
        int right = dpToPx(context, offsetRightX);
        // offsetY and offsetRightX pick the anchor: both unset means left and vertically centred;
        // only offsetY unset means right and centred; otherwise top-left, or top-right when
        // offsetRightX is set.
        if (offsetY == -1 && offsetRightX == -1) {
            params.setMargins(left, 0, 0, 0);
        } else if (offsetY == -1 && offsetRightX != -1) {
            params.setMargins(0, 0, right, 0);
        } else if (offsetY != -1 && offsetRightX == -1) {
            params.setMargins(left, top, 0, 0);
        } else if (offsetY != -1 && offsetRightX != -1) {
            params.setMargins(0, top, right, 0);
        }
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(params);
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
        // The image is sized on its own: -1 for either dimension means WRAP_CONTENT, otherwise the
        // value in dp.
        if (imageHeight != -1) {
            imageParams.height = dpToPx(context, imageHeight);
        } else {
            imageParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (imageWidth == -1) {
            imageParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            imageParams.width = dpToPx(context, imageWidth);
        }
        imageView.setLayoutParams(imageParams);
        if (offsetY == -1 && offsetRightX == -1) {
            params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if (offsetY == -1) {
            params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if (offsetRightX == -1) {
            params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        view.setLayoutParams(params1);
    }

    public static void layoutWithPadding(Context context, RelativeLayout layout, int paddingLeft, int paddingTop, int paddingRight,
                                         int paddingBottom, int offsetX, int offsetY) {
        try {
            // The cast throws ClassCastException unless the parent is a RelativeLayout; the catch
            // then leaves the layout unchanged.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(layoutParams);
            int left = dpToPx(context, paddingLeft);
            int top = dpToPx(context, paddingTop);
            int right = dpToPx(context, paddingRight);
            int bottom = dpToPx(context, paddingBottom);
            int x = dpToPx(context, offsetX);
            int y = dpToPx(context, offsetY);
            layout.setPadding(left, top, right, bottom);
            // 外边距抵消内边距，使内容保持在偏移位置
            if (offsetX != -1 && offsetY != -1) {
                // Negative margins cancel the padding so the content lands at the offset. At
                // density 2, paddingLeft 10dp and offsetX 30dp give a left margin of 60 - 20 =
                // 40px, and the content starts at 40 + 20 = 60px, which is 30dp.
                params.setMargins(-left + x, -top + y, 0, 0);
            } else if (offsetX != -1 && offsetY == -1) {
                params.setMargins(-left + x, 0, 0, 0);
            } else if (offsetX == -1 && offsetY != -1) {
                params.setMargins(0, -top + y, 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(params);
            if (offsetY != -1) {
                params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                params1.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layout.setLayoutParams(params1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String digestBytes(byte[] data) {
        try {
            StringBuilder builder = new StringBuilder();
            // Lowercase hex of the digest of the bytes, with zero padding per byte; any failure
            // gives "". getPackageSign upper-cases the result.
            MessageDigest md = MessageDigest.getInstance("");
            md.reset();
            md.update(data);
            byte[] digest = md.digest();
            for (byte b : digest) {
                int v = b & 0xFF;
                if (Integer.toHexString(v).length() == 1) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(v));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getReportDeviceId(Context context) {
        // The cached id is reused only when it passes isNotEmpty.
        String cached = getPrefString(context, "reportDid", "");
        if (isNotEmpty(cached)) {
            return cached;
        }
        // Otherwise it is rebuilt by digesting four device values joined together. If digestString
        // returns "", that empty value is stored and rebuilt on the next call.
        String deviceId = digestString(DeviceInfoHelper.getDeviceId(context) + DeviceInfoHelper.getDeviceBrand(context)
                + DeviceInfoHelper.getDeviceModel(context) + DeviceInfoHelper.getDeviceSerial(context));
        putPrefString(context, "reportDid", deviceId);
        return deviceId;
    }

    public static void startOneKeyActivity(Context context, String operator, String accessCode, String number, String gwAuth,
                                           boolean isFinish, long time, long stepTime, long beginTime) {
        Intent intent = new Intent(context, ShanYanOneKeyActivity.class);
        intent.putExtra("operator", operator);
        intent.putExtra("accessCode", accessCode);
        intent.putExtra("number", number);
        intent.putExtra("gwAuth", gwAuth);
        intent.putExtra("isFinish", isFinish);
        intent.putExtra("time", time);
        intent.putExtra("stepTime", stepTime);
        intent.putExtra("beginTime", beginTime);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
        // starting an activity from a non-activity context without it throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int getPrefInt(Context context, String key, int defaultValue) {
        if (context != null) {
            try {
                // A null context, or a stored value of another type (which makes getInt throw
                // ClassCastException), gives defaultValue.
                return SharedPrefsHelper.getInstance(context).getPreferences().getInt(key, defaultValue);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EXCEPTION_LOGTAG", "getInt--Exception__key", key, "defaultValue", defaultValue, "", e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static long getPrefLong(Context context, String key, long defaultValue) {
        if (context != null) {
            try {
                // Same null-context and wrong-type fallback to defaultValue as getPrefInt.
                return SharedPrefsHelper.getInstance(context).getPreferences().getLong(key, defaultValue);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EXCEPTION_LOGTAG", "getLong--Exception__key", key, "defaultValue", defaultValue, "", e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static void releaseViewTree(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            try {
                // Children are visited depth-first before removeAllViews detaches them, so each
                // descendant loses its click listener while it is still reachable. A failure in
                // one subtree is logged and stops that group's cleanup.
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    releaseViewTree(group.getChildAt(i));
                }
                group.removeAllViews();
                group.setOnClickListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.setOnClickListener(null);
        }
    }

    public static String getSignedPackageName(Context context) {
        try {
            // Signatures are requested, but only the package name is returned; any failure gives
            // "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).packageName;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("EXCEPTION_LOGTAG", "getPackageSign Exception", e);
            return "";
        }
    }

    public static String getPackageSign(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // Only the first signature is used. It gives uppercase hex from digestBytes, or ""
            // when there are no signatures or a lookup fails.
            if (signatures != null && signatures.length > 0) {
                return digestBytes(signatures[0].toByteArray()).toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("EXCEPTION_LOGTAG", "getPackageSign Exception", e);
        }
        return "";
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        if (context != null) {
            try {
                // Same null-context and wrong-type fallback to defaultValue as getPrefInt.
                return SharedPrefsHelper.getInstance(context).getPreferences().getString(key, defaultValue);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EXCEPTION_LOGTAG", "getString--Exception__key", key, "defaultValue", defaultValue, "", e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static File getOutputMediaFile(Context context, int type) {
        // Returns null unless external storage reports "mounted", although the file is placed
        // under the app's files directory.
        if (!Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            return null;
        }
        File dir = new File(context.getApplicationContext().getFilesDir(), "CameraSample");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.d("CameraHelper", "failed to create directory");
            return null;
        }
        String timeStamp = new SimpleDateFormat("", Locale.CHINA).format(new Date());
        File file;
        // Type 1 builds an "IMG_" name with a .jpg extension, type 2 a name from the other
        // literals, and any other type gives null. Only the File object is built; the file itself
        // is not created.
        if (type == 1) {
            file = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else {
            if (type != 2) {
                return null;
            }
            file = new File(dir.getPath() + File.separator + "" + timeStamp + "");
        }
        return file;
    }

    public static String getMsgField(String json) {
        try {
            // A missing "msg" key gives "" from optString. Text that is not JSON is returned
            // unchanged.
            return new JSONObject(json).optString("msg");
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        }
    }

    public static Object newInstanceOf(Class<?> clazz) {
        if (clazz != null) {
            try {
                // setAccessible lets private no-argument constructors work. A missing constructor,
                // an abstract class or a throwing constructor is logged and gives null.
                Constructor<?> declaredConstructor = clazz.getDeclaredConstructor();
                if (declaredConstructor != null) {
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance();
                }
            } catch (Exception e) {
                LogUtil.e("EXCEPTION_LOGTAG", "getDecInstanceObject Exception:", clazz, e);
            }
        }
        return null;
    }

    public static String getResultDescOrRaw(JSONObject json) {
        try {
            // Like getResultDesc but with no "desc" fallback: "resultDesc" when present, otherwise
            // the whole JSON text.
            return json.has("resultDesc") ? json.optString("resultDesc") : json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return json.toString();
        }
    }

    public static PublicKey decodePublicKey(String key) {
        try {
            try {
                // Decoding or key errors are rethrown as plain Exceptions with messages, then
                // passed through sneakyThrow, so callers get a checked exception this method does
                // not declare. A null key hits the NullPointerException branch.
                byte[] keyBytes = Base64Helper.decode(key);
                return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            } catch (NoSuchAlgorithmException e) {
                throw new Exception("");
            } catch (InvalidKeySpecException e) {
                throw new Exception("");
            } catch (NullPointerException e) {
                throw new Exception("公钥数据为空");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Map<String, Object> buildEncryptedHeaders(String data) {
        // The body is encrypted with the public key loaded from the literal PEM. If that key
        // cannot be loaded, rsaEncryptHex returns "" and Data-Key is just the "0" prefix.
        String dataKey = rsaEncryptHex(data.getBytes(), loadPublicKey(""));
        // Capacity 3 gives 3 / 0.75 + 1 = 5 in newHashMapWithCapacity, enough for the three
        // headers without a rehash. The headers describe a gzip-compressed JSON body, which is the
        // shape gzipJsonBytes produces.
        Map<String, Object> headers = newHashMapWithCapacity(3);
        headers.put("Content-Type", "application/json");
        headers.put("Content-Encoding", "gzip");
        headers.put("Data-Key", "0" + dataKey);
        return headers;
    }

    public static boolean isEmptyOrNull(String s) {
        // Treats null, empty, whitespace-only and the literal "null" as empty. "null" is compared
        // exactly, so "NULL" counts as present.
        return s == null || "".equals(s) || s.trim().length() == 0 || "null".equals(s);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmptyOrNull(s);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that case gives
        // false.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Only NameNotFoundException is caught, and it means not installed; other exceptions
            // reach the caller.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            SdkLogger.e("isExistPackage NameNotFoundException:" + e.getMessage());
            return false;
        }
    }

    public static String digestString(String text) {
        // Blank or "null" input gives "". Otherwise the text's default-charset bytes are hashed
        // and written as lowercase hex, padded to two digits per byte.
        if (isEmptyOrNull(text)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("").digest(text.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isSuccessCode(String code) {
        // Only the exact six-zero string counts as success; null and other codes give false.
        return "000000".equals(code);
    }

    public static byte[] encryptAes(byte[] data, String key, String iv) {
        try {
            // Same key and IV length rules, padding and null-on-failure as aesEncrypt.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void putPrefInt(Context context, String key, int value) {
        if (context != null) {
            try {
                // Writes go through PrefsEditorCommitter. A null context skips the write, and a
                // failed write is only logged.
                PrefsEditorCommitter.commit(SharedPrefsHelper.getInstance(context).getEditor().putInt(key, value));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EXCEPTION_LOGTAG", "putInt--Exception", key, "value", value, "", e);
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static void putPrefLong(Context context, String key, long value) {
        if (context != null) {
            try {
                // Same commit path and null-context skip as putPrefInt.
                PrefsEditorCommitter.commit(SharedPrefsHelper.getInstance(context).getEditor().putLong(key, value));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EXCEPTION_LOGTAG", "putLong--Exception", key, "value", value, "", e);
            }
        }
    }

    public static String getPackageNameOrDefault(Context context) {
        // "-1" is the sentinel for a null context or a package that cannot be found.
        if (context == null) {
            return "-1";
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo != null) {
            return packageInfo.packageName;
        }
        return "-1";
    }

    public static void putPrefString(Context context, String key, String value) {
        if (context != null) {
            try {
                // Same commit path and null-context skip as putPrefInt.
                PrefsEditorCommitter.commit(SharedPrefsHelper.getInstance(context).getEditor().putString(key, value));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EXCEPTION_LOGTAG", "putString--Exception", key, "value", value, "", e);
            }
        }
    }

    public static String digestText(String text) {
        // Same hex output as digestString, but the guard is isBlank, so the literal "null" is
        // hashed here instead of giving "".
        if (isBlank(text)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("").digest(text.getBytes());
            int length = digest.length;
            String result = "";
            for (int i = 0; i < length; i++) {
                String hex = Integer.toHexString(digest[i] & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                result = result + hex;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any checked Throwable is thrown without the compiler asking
        // for a throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" to end a path; no value is ever returned.
        throw (T) thrown;
    }
}
