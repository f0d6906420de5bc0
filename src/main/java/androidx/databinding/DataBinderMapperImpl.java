package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: the modules' mappers merged.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alrilio.common.DataBinderMapperImpl());
    addMapper(new com.alrilio.login.DataBinderMapperImpl());
    addMapper(new com.example.rongim.DataBinderMapperImpl());
    addMapper(new com.alrilio.circle.DataBinderMapperImpl());
    addMapper(new com.alrilio.mine.DataBinderMapperImpl());
  }
}
