package rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.brinedor.proxads.R

/**
 * The rate dialog. Its layout comes from the int argument LAYOUT_ID (default _dialog_rating) and
 * must hold rating_bar and rating_submit; rating_feedback and rating_later are optional.
 */
class RateDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val layoutId = arguments?.getInt("LAYOUT_ID", R.layout._dialog_rating) ?: R.layout._dialog_rating
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)!!
        val feedback = view.findViewById<EditText>(R.id.rating_feedback)
        val submit = view.findViewById<View>(R.id.rating_submit)!!
        val storeFromStars = RateManager.rateConfig.storeFromStars

        // Nothing can be sent before a star is chosen. The feedback box is asked for only when
        // the rating stays below the store threshold.
        submit.isEnabled = ratingBar.rating >= 1f
        feedback?.visibility = View.GONE
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            submit.isEnabled = rating >= 1f
            feedback?.visibility = if (rating >= 1f && rating < storeFromStars) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(R.id.rating_later)?.setOnClickListener { dismiss() }
        submit.setOnClickListener {
            val stars = ratingBar.rating.toInt()
            val text = if (stars < storeFromStars) feedback?.text?.toString()?.trim() ?: "" else ""
            RateManager.setRated(requireContext())
            RateManager.rateConfig.onRated?.invoke(stars, text)
            if (stars >= storeFromStars) {
                openStore()
            }
            dismiss()
        }
    }

    private fun openStore() {
        val packageName = requireContext().packageName
        // Without a store app the web page of the same listing is tried.
        for (link in listOf(
            "market://details?id=$packageName",
            "https://play.google.com/store/apps/details?id=$packageName"
        )) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                return
            } catch (exception: ActivityNotFoundException) {
                Log.d("proxrate", "Rate: nothing opens $link")
            }
        }
    }
}
