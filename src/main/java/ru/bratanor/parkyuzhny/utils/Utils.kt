/*
 * Gathers small helpers for screens: a camera permission check, pixel sizes from display metrics,
 * Glide image loading, a yes/no dialog, splitting a car name, and date reformatting. Several
 * extensions have a plain-function twin under a JvmName, so Java callers can pass the receiver as
 * the first argument.
 */
package ru.bratanor.parkyuzhny.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.bumptech.glide.Glide
import ru.bratanor.parkyuzhny.R
import java.text.SimpleDateFormat
import java.util.Locale

/** Runs granted when the app may use the camera, notGranted otherwise. */
fun Context.checkPermissionToTakePhoto(granted: () -> Unit, notGranted: () -> Unit) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
    ) granted() else notGranted()
}

/**
 * Example: 8 dp at a density of 2.0 gives 16 px.
 */
fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float) = context.dpToPx(dp)

fun Context.screenWidthInPx(): Int = resources.displayMetrics.widthPixels

@JvmName("screenWidthInPxOf")
fun screenWidthInPx(context: Context) = context.screenWidthInPx()

fun Context.screenHeightInPx(): Int = resources.displayMetrics.heightPixels

@JvmName("screenHeightInPxOf")
fun screenHeightInPx(context: Context) = context.screenHeightInPx()

fun ImageView.loadImageNetwork(url: String) {
    Glide.with(this).load(url).into(this)
}

@JvmName("loadImageNetworkOf")
fun loadImageNetwork(imageView: ImageView, url: String) = imageView.loadImageNetwork(url)

fun Context.showYesNoDialog(
    message: String,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
    dismissAction: () -> Unit
) {
    MaterialDialog(this).show {
        message(text = message)
        positiveButton(R.string.yes) { positiveAction() }
        negativeButton(R.string.no) { negativeAction() }
        // onDismiss fires whenever the dialog closes, so dismissAction can run after
        // positiveAction or negativeAction too.
        onDismiss { dismissAction() }
    }
}

/** car_name is the car's model, a space, then its plate. */
fun getCarName(carName: String) = carName.substringBeforeLast(' ')

/**
 * Example: "Van Alpha A123" gives "A123" here and "Van Alpha" from getCarName; with no space, both
 * return the whole string.
 */
fun getCarNumber(carName: String) = carName.substringAfterLast(' ')

/** The server's "yyyy-MM-dd HH:mm:ss" as day, month and year; an empty text when there is none. */
fun timeDayYearText(date: String?): String {
    if (date.isNullOrBlank()) return ""
    // parse throws ParseException when the text does not start with this pattern; only null or
    // blank input is caught above.
    val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date)
    return SimpleDateFormat("dd.MM.yyyy", Locale.US).format(parsed!!)
}
