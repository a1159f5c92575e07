// Stand-in for com.ntduc.kprogresshud (KProgressHUD, not served here): a small working
// replacement with the members the code calls. A dialog with a spinner and a label (and an
// optional details label) over a dimmed window, shown and dismissed by its owner.
package com.ntduc.kprogresshud

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class KProgressHUD private constructor(private val context: Context) {

    enum class Style { SPIN_INDETERMINATE }

    private var style = Style.SPIN_INDETERMINATE
    private var label: String? = null
    private var detailsLabel: String? = null
    private var cancellable = true
    private var animationSpeed = 1
    private var autoDismiss = true
    private var dimAmount = 0f
    private var dialog: Dialog? = null

    fun setStyle(style: Style): KProgressHUD {
        this.style = style
        return this
    }

    fun setLabel(label: String?): KProgressHUD {
        this.label = label
        return this
    }

    fun setDetailsLabel(detailsLabel: String?): KProgressHUD {
        this.detailsLabel = detailsLabel
        return this
    }

    fun setCancellable(cancellable: Boolean): KProgressHUD {
        this.cancellable = cancellable
        return this
    }

    /** Kept as given: the platform spinner turns at its own speed. */
    fun setAnimationSpeed(speed: Int): KProgressHUD {
        animationSpeed = speed
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): KProgressHUD {
        // This flag is stored but never read, since this stub has no progress value, while
        // KProgressHUD uses it to close the HUD once a determinate progress reaches its maximum.
        this.autoDismiss = autoDismiss
        return this
    }

    fun setDimAmount(dimAmount: Float): KProgressHUD {
        this.dimAmount = dimAmount
        return this
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show(): KProgressHUD {
        if (isShowing()) return this
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return this
        val density = context.resources.displayMetrics.density
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        val padding = (20 * density).toInt()
        box.setPadding(padding, padding, padding, padding)
        box.background = GradientDrawable().apply {
            setColor(Color.argb(204, 0, 0, 0))
            cornerRadius = 10 * density
        }
        val spinner = ProgressBar(context)
        spinner.isIndeterminate = true
        box.addView(spinner)
        for (text in listOf(label, detailsLabel)) {
            if (text.isNullOrEmpty()) continue
            val view = TextView(context)
            view.text = text
            view.setTextColor(Color.WHITE)
            view.gravity = Gravity.CENTER
            view.setPadding(0, (8 * density).toInt(), 0, 0)
            box.addView(view)
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(box)
        dialog.setCancelable(cancellable)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(dimAmount)
            window.setGravity(Gravity.CENTER)
        }
        this.dialog = dialog
        dialog.show()
        return this
    }

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    companion object {
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }
}
