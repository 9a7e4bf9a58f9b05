package androidx.databinding;

/**
 * AGP generates this class in the app module (DataBindingUtil instantiates it); without AGP the
 * app supplies it: one addMapper per module mapper that the compiled set holds (each module mapper
 * adds the mappers of the modules it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private no-argument constructor, as DataBindingUtil creates this class itself. A
   * module that uses data binding, and whose mapper is neither listed here nor added by a listed
   * mapper, gets no generated binding for its layouts.
   */
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.p97.auth.DataBinderMapperImpl());
    addMapper(new com.p97.authui.DataBinderMapperImpl());
    addMapper(new com.p97.loyalty.DataBinderMapperImpl());
    addMapper(new com.p97.passcode.DataBinderMapperImpl());
    addMapper(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    addMapper(new com.p97.ui.passcode.DataBinderMapperImpl());
    addMapper(new com.p97.uiuserprofile.DataBinderMapperImpl());
    addMapper(new com.p97.ui.notifications.DataBinderMapperImpl());
    addMapper(new com.p97.ui.langauges.DataBinderMapperImpl());
    addMapper(new com.p97.uigdpr.DataBinderMapperImpl());
    addMapper(new com.p97.ui.stations.DataBinderMapperImpl());
    addMapper(new com.p97.uitransactions.DataBinderMapperImpl());
    addMapper(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    addMapper(new com.p97.wallets.DataBinderMapperImpl());
    addMapper(new com.p97.walletui.DataBinderMapperImpl());
    addMapper(new com.p97.ui.payatpump.DataBinderMapperImpl());
    addMapper(new com.p97.ui.payinside.DataBinderMapperImpl());
    addMapper(new com.p97.phillips.DataBinderMapperImpl());
  }
}
