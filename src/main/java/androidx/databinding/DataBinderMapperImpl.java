package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: the app module's mapper, which
 * collects every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alrilio.kchat.DataBinderMapperImpl());
  }
}
