package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates. It hands on to the mapper of the app package;
 * that mapper's collectDependencies brings in the mappers of com.dalnelin.customui,
 * com.zenvinex.neeopost and the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalnelin.chatmessenger.ui.DataBinderMapperImpl());
  }
}
