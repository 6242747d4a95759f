/*
 * Lets callers add type adapters to collections owned by TypeConvertInterceptor, which hands them
 * over through setup. Fields hold those same references, so additions are visible to the
 * interceptor.
 */
package kd.sdk.kingscript.types.adapter;

import java.util.List;
import java.util.Map;

import kd.sdk.kingscript.types.adapter.config.TypeAdapterConfigItem;
import kd.sdk.kingscript.types.convert.TypeConvertInterceptor;

/**
 * 类型适配的注册：TypeConvertInterceptor初始化时交出其映射，register向其中添加配置
 */
public final class TypeAdapters {
    private static Map<Class, TypeAdapterConfigItem> itemMap;
    private static List<Class> classList;
    private static List<TypeAdapterConfigItem> items;

    public static void setup(Map<Class, TypeAdapterConfigItem> wrapItemMap, List<Class> wrapClassList, List<TypeAdapterConfigItem> adapterConfigItems) {
        itemMap = wrapItemMap;
        classList = wrapClassList;
        items = adapterConfigItems;
    }

    /**
     * 注册类型适配，须在该类型的对象首次传入脚本之前
     */
    public static synchronized void register(TypeAdapterConfigItem<?, ?> item) {
        // 初始化TypeConvertInterceptor，取得其映射
        TypeConvertInterceptor.getAdapterConfigItems();
        // A type registered twice replaces its map entry but appears twice in items and classList.
        items.add(item);
        itemMap.put(item.getType(), item);
        classList.add(item.getType());
    }
}
