/*
 * Shows a survey welcome screen with a title, a subtitle and a take-survey button, each text
 * resolved through PlaceHolderUtils with a bundled string resource. The static factory h(Survey)
 * stores the survey in the fragment arguments under "survey", and onCreate reads it back into b_3
 * before creating the presenter. Tapping the button runs g(), which removes whatever fragment sits
 * in instabug_fragment_container and passes the fragment manager and b_3 on to continue with the
 * survey. Subclasses supply the button color through f(), and showPoweredByFooter and
 * hidePoweredByFooter toggle the footer container.
 */
package com.instabug.survey.ui.j.p;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.i.i;
import com.instabug.survey.models.Survey;

public abstract class a
        extends InstabugBaseFragment<e>
        implements d,
        View.OnClickListener {

    /**
     * Take survey button that starts the survey.
     */
    private Button a;

    /**
     * Title text view on the welcome screen.
     */
    protected TextView c;
    /**
     * Subtitle text view on the welcome screen underneath the main title.
     */
    private TextView d_3;
    /**
     * Survey passed in the fragment arguments.
     */
    protected Survey b_3;

    /**
     * The returned object is a new b, so b must extend a. The survey goes under the key "survey",
     * the same key onCreate reads, so the two must change together.
     */
    public static a h(Survey survey) {
        Bundle b = new Bundle();
        b.putSerializable("survey", survey);
        b welcomeFragment = new b();
        welcomeFragment.setArguments(b);
        return welcomeFragment;
    }

    /**
     * Subclasses return the int that initViews passes to DrawableUtils.setColor to color the
     * take-survey button.
     */
    protected abstract int f();

    /**
     * Does nothing when the fragment has no activity or b_3 is null, for example when the
     * arguments held no survey.
     */
    public void g() {
        // remove the current fragment and show the survey
        if (getActivity() == null) return;
        if (b_3 == null) return;
        if (getActivity().getSupportFragmentManager() == null) return;
        Fragment fragment = getActivity()
                .getSupportFragmentManager()
                .findFragmentById(R.id.instabug_fragment_container);
        // The container may be empty. Removal uses zero enter and exit animations so the welcome
        // screen goes away at once, and the survey is passed on even when nothing was removed.
        if (fragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(0,0)
                    .remove(fragment)
                    .commit();
        }
        com.instabug.survey.ui.d.b(getActivity().getSupportFragmentManager(), b_3);
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }

    @Override
    public void hidePoweredByFooter() {
        // rootView comes from the base class; when it or the container is missing, nothing
        // changes. GONE also frees the container's space in the layout.
        if (rootView != null) {
            View pbContainer = rootView.findViewById(R.id.instabug_pbi_container);
            if (pbContainer != null) {
                pbContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        a = findViewById(R.id.ib_welcome_survey_take_survey);
        c = findViewById(R.id.ib_welcome_survey_title);
        d_3 = findViewById(R.id.ib_welcome_survey_text);
        // Views are looked up first, but without a context the listener, the button colors and all
        // texts are left unset.
        if (getContext() == null)
            return;
        // set up the take survey button's listener and colors
        if (a != null) {
            a.setOnClickListener(this);
            // The button text is white whatever the theme, while its background color comes from
            // f().
            a.setTextColor(
                    ContextCompat.getColor(getContext(), android.R.color.white)
            );
            DrawableUtils.setColor(a, f());
        }
        // update needed texts
        h();
    }

    @Override
    public void onClick(View v) {
        // Only the take-survey button registers this fragment as its listener, so any other id is
        // ignored.
        if (v.getId() == R.id.ib_welcome_survey_take_survey) {
            // close the welcome screen
            // launch the first screen
            g();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing entry leaves b_3 null, which later makes g() return without doing
            // anything.
            b_3 = (Survey) getArguments().getSerializable("survey");
        }
        // The presenter is created here with this fragment as its constructor argument, before
        // onViewCreated calls it.
        presenter = new e(this);
    }

    /**
     * Helper method that handles update view elements' text.
     */
    private void h() {
        // set the title of the welcome text view
        if (c != null) {
            // Each text is resolved by PlaceHolderUtils.getPlaceHolder from its own key, with the
            // matching bundled string resource passed as the second argument.
            c.setText(PlaceHolderUtils.getPlaceHolder(
                    InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_TITLE,
                    getString(R.string.instabug_survey_welcome_feedback)));
        }

        // set the subtitle text of the welcome screen
        if (d_3 != null) {
            d_3.setText(PlaceHolderUtils.getPlaceHolder(
                    InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_SUBTITLE,
                    getString(R.string.instabug_survey_welcome_feedback_msg)));
        }

        // set the view of take survey button
        if (a != null) {
            a.setText(PlaceHolderUtils.getPlaceHolder(
                    InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_BUTTON,
                    getString(R.string.instabug_survey_welcome_button)));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter is assigned in onCreate, so it is normally set by now; the null check skips
        // the call otherwise.
        if (presenter != null) {
            ((e)presenter).a();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // i.a is applied to the title on every resume, not only the first, as long as the title
        // view was found.
        if (c != null) {
            i.a(c);
        }
    }

    @Override
    public void showPoweredByFooter() {
        // show the instabug poweredby drawable
        if (findViewById(R.id.instabug_pbi_container) != null) {
            findViewById(R.id.instabug_pbi_container).setVisibility(View.VISIBLE);
        }
        TextView poweredByText = findViewById(R.id.text_view_pb);
        ImageView logo = findViewById(R.id.image_instabug_logo);
        // The container is shown even when the logo, the text view or the activity is missing;
        // only the recoloring is skipped then.
        if (logo != null && poweredByText != null && getActivity() != null) {
            // Both branches set the same logo drawable and differ only in tint: plain white for
            // the dark theme, instabug_survey_pbi_color otherwise, with the text color matching
            // the tint.
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeDark) {
                logo.setImageResource(R.drawable.ibg_core_ic_instabug_logo);
                logo.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                poweredByText.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            } else {
                logo.setImageResource(R.drawable.ibg_core_ic_instabug_logo);
                logo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.instabug_survey_pbi_color), PorterDuff.Mode.SRC_ATOP);
                poweredByText.setTextColor(ContextCompat.getColor(getActivity(), R.color.instabug_survey_pbi_color));
            }
        }
    }
}
