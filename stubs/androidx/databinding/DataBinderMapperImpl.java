// Stand-in for the mapper the data-binding compiler generates into the app: it starts from the app module's mapper.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zx.box.DataBinderMapperImpl());
    }
}
