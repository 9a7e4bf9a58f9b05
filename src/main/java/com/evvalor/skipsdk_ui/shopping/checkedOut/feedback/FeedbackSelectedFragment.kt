/*
 * Runs a feedback screen for a checked-out cart in two steps. The score from the navigation
 * arguments picks the emoji and the headings. Tapping one of four category buttons swaps them for
 * a details panel, and the add-comments button then swaps that panel for a comments panel with a
 * text field. Both submit buttons send the chosen category and comment through the activity-scoped
 * FeedbackViewModel, and a collector tied to the view lifecycle reacts to its submitting state.
 * Views are looked up once in onViewCreated and kept in nullable fields, so all later use goes
 * through safe calls.
 */
package com.evvalor.skipsdk_ui.shopping.checkedOut.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.SemiTransparentFragment
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.feedback.FeedbackViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.NetworkSkipError

internal class FeedbackSelectedFragment : SemiTransparentFragment() {
    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity see the same submitting state.
     */
    private val feedbackViewModel by activityViewModels<FeedbackViewModel>()
    /**
     * Supplies cart, whose id is sent with the feedback, and score, which setupScoreBasedData maps
     * to the header texts.
     */
    private val args: FeedbackSelectedFragmentArgs by navArgs()
    /**
     * Filled in onViewCreated and null before then; an id missing from the layout leaves its field
     * null, and the safe calls below then skip it.
     */
    private var feedbackSmiley: TextView? = null
    private var feedbackScoreText: TextView? = null
    private var feedbackQuestion: TextView? = null
    private var employeeAssistanceButton: ConstraintLayout? = null
    private var storeAppearanceButton: ConstraintLayout? = null
    private var appPerformanceButton: ConstraintLayout? = null
    private var otherButton: ConstraintLayout? = null
    private var feedbackSelectedButtonText: TextView? = null
    /**
     * Details panel shown after a category is picked; its text is the category that submitFeedback
     * sends.
     */
    private var feedbackSelectedLayout: ConstraintLayout? = null
    private var feedbackCommentsScoreText: TextView? = null
    private var feedbackCommentsSelectedButtonText: TextView? = null
    /**
     * Comments panel reached from the details panel through addCommentsButton.
     */
    private var feedbackCommentsLayout: ConstraintLayout? = null
    private var addCommentsButton: ConstraintLayout? = null
    private var submitButton: Button? = null
    private var commentsSubmitButton: Button? = null
    private var feedbackCommentsText: EditText? = null
    private var loader: LoaderSkip? = null
    private var closeIcon: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    /**
     * The lookups must come first, because the three setup calls at the end all read these fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedbackSmiley = view.findViewById(R.id.feedbackSmiley)
        feedbackScoreText = view.findViewById(R.id.feedbackScoreText)
        feedbackQuestion = view.findViewById(R.id.feedbackQuestion)
        closeIcon = view.findViewById(R.id.closeIcon)

        employeeAssistanceButton = view.findViewById(R.id.employeeAssistanceButton)
        storeAppearanceButton = view.findViewById(R.id.storeAppearanceButton)
        appPerformanceButton = view.findViewById(R.id.appPerformanceButton)
        otherButton = view.findViewById(R.id.otherButton)

        feedbackSelectedButtonText = view.findViewById(R.id.feedbackSelectedButtonText)
        feedbackSelectedLayout = view.findViewById(R.id.feedbackSelectedLayout)

        feedbackCommentsScoreText = view.findViewById(R.id.feedbackCommentsScoreText)
        feedbackCommentsSelectedButtonText = view.findViewById(R.id.feedbackCommentsSelectedButtonText)
        feedbackCommentsLayout = view.findViewById(R.id.feedbackCommentsLayout)

        addCommentsButton = view.findViewById(R.id.addCommentsButton)

        submitButton = view.findViewById(R.id.submitButton)
        loader = view.findViewById(R.id.loader)

        feedbackCommentsText = view.findViewById(R.id.feedbackCommentsText)

        commentsSubmitButton = view.findViewById(R.id.commentsSubmitButton)
        setupScoreBasedData()
        setupButtons()
        initializeSubmittingFeedbackListener()
    }

    private fun setupButtons() {
        closeIcon?.setOnClickListener {
            // Clears the typed comment before leaving, so it is not left in the field.
            feedbackCommentsText?.setText("")
            findNavController().popBackStack()
        }
        employeeAssistanceButton?.setOnClickListener {
            transitionToFeedbackDetails(getString(R.string.skip_mco_employee_assistance))
        }
        storeAppearanceButton?.setOnClickListener {
            transitionToFeedbackDetails(getString(R.string.skip_mco_store_appearance))
        }
        appPerformanceButton?.setOnClickListener {
            transitionToFeedbackDetails(getString(R.string.skip_mco_app_performance))
        }
        otherButton?.setOnClickListener {
            transitionToFeedbackDetails(getString(R.string.skip_mco_other))
        }

        // Both submit buttons share one path, so the details panel and the comments panel send the
        // same category-plus-comment text.
        submitButton?.setOnClickListener {
            submitFeedback()
        }
        commentsSubmitButton?.setOnClickListener {
            submitFeedback()
        }
    }

    private fun submitFeedback() {
        // Category first, then the comment on a new line; for example "Other" with the comment
        // "Slow scan" gives "Other\nSlow scan", and with no comment gives "Other\n".
        val text = feedbackSelectedButtonText?.text.toString() + "\n" + feedbackCommentsText?.text.toString()
        feedbackViewModel.leaveFeedbackForCart(args.cart.id, text, args.score)
    }

    /**
     * Called on each category pick rather than at setup, so add-comments has no listener until a
     * category is chosen; a repeat call just replaces the listener.
     */
    private fun initializeAddCommentsButton() {
        addCommentsButton?.setOnClickListener {
            transitionToCommentsLayout()
        }
    }

    /**
     * Hides the score header (smiley, score text, question) once the comments panel takes over.
     */
    private fun hideFeedbackDetailsLayout() {
        feedbackSmiley?.hide()
        feedbackScoreText?.hide()
        feedbackQuestion?.hide()
    }

    /**
     * Sets up the next step before the category buttons disappear, so the details panel already
     * holds the chosen text when it shows.
     */
    private fun transitionToFeedbackDetails(feedbackSelected: String) {
        initializeAddCommentsButton()
        showFeedbackDetailsLayout(feedbackSelected)
        hideFeedbackInitialLayout()
    }

    private fun showFeedbackDetailsLayout(feedbackSelected: String) {
        // The category is written to both panels, but submitFeedback reads only
        // feedbackSelectedButtonText.
        feedbackSelectedButtonText?.text = feedbackSelected
        feedbackSelectedLayout?.show()
        feedbackCommentsSelectedButtonText?.text = feedbackSelected
    }

    private fun hideFeedbackInitialLayout() {
        employeeAssistanceButton?.hide()
        storeAppearanceButton?.hide()
        appPerformanceButton?.hide()
        otherButton?.hide()
    }

    /**
     * The category buttons were already hidden by the earlier step, so after this only the
     * comments panel remains visible.
     */
    private fun transitionToCommentsLayout() {
        feedbackCommentsLayout?.show()
        feedbackSelectedLayout?.hide()
        hideFeedbackDetailsLayout()
    }

    private fun setupScoreBasedData() {
        // Score 1 gives terrible, 2 bad, 3 good and 4 great; any other value matches no branch and
        // leaves the layout's own texts in place.
        when (args.score) {
            1 -> {
                setupForTerribleFeedback()
            }
            2 -> {
                setupForBadFeedback()
            }
            3 -> {
                setupForGoodFeedback()
            }
            4 -> {
                setupForGreatFeedback()
            }
        }
    }

    private fun initializeSubmittingFeedbackListener() {
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with each new view; statuses other than the three below are ignored.
        feedbackViewModel.submittingFeedback.onEach { result ->
            when (result.status) {
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    // A successful submission closes this screen by popping it off the back stack.
                    findNavController().popBackStack()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // Opens the error alert with the error passed under the "error" key; the !!
                    // means an ERROR result must carry both errorResponse and statusCode, or this
                    // throws.
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf("error" to NetworkSkipError(
                            "Uh Oh",
                            result.errorResponse!!,
                            result.statusCode!!,
                            getString(R.string.skip_mco_okay)
                        )))
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only the great score asks what went well; the other three scores ask what could have been
     * better.
     */
    private fun setupForGreatFeedback() {
        feedbackSmiley?.text = getString(R.string.skip_mco_great_feedback_emoji)
        feedbackScoreText?.text = getString(R.string.skip_mco_it_was_great)
        feedbackQuestion?.text = getString(R.string.skip_mco_what_went_well_today)
        feedbackCommentsScoreText?.text = getString(R.string.skip_mco_it_was_great)
    }

    /**
     * Differs from the bad and terrible setups only in its emoji and score text.
     */
    private fun setupForGoodFeedback() {
        feedbackSmiley?.text = getString(R.string.skip_mco_good_feedback_emoji)
        feedbackScoreText?.text = getString(R.string.skip_mco_it_was_good)
        feedbackQuestion?.text = getString(R.string.skip_mco_what_could_have_been_better)
        feedbackCommentsScoreText?.text = getString(R.string.skip_mco_it_was_good)
    }

    private fun setupForBadFeedback() {
        feedbackSmiley?.text = getString(R.string.skip_mco_bad_feedback_emoji)
        feedbackScoreText?.text = getString(R.string.skip_mco_it_was_bad)
        feedbackQuestion?.text = getString(R.string.skip_mco_what_could_have_been_better)
        feedbackCommentsScoreText?.text = getString(R.string.skip_mco_it_was_bad)
    }

    /**
     * Score 1; like the other setups, it copies the score text into the comments panel so the
     * header stays visible after the switch.
     */
    private fun setupForTerribleFeedback() {
        feedbackSmiley?.text = getString(R.string.skip_mco_terrible_feedback_emoji)
        feedbackScoreText?.text = getString(R.string.skip_mco_it_was_terrible)
        feedbackQuestion?.text = getString(R.string.skip_mco_what_could_have_been_better)
        feedbackCommentsScoreText?.text = getString(R.string.skip_mco_it_was_terrible)
    }


}
