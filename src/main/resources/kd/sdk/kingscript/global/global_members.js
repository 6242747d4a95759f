// 引擎定义的全局成员，check(scriptPath, javaTypes)为安全控制器的检查
(function (check) {
    const JavaArray = $.type('java.lang.reflect.Array');
    const Types = $.type('kd.sdk.kingscript.types.Types');
    return {
        Long: $.type('java.lang.Long'),
        BigDecimal: $.type('java.math.BigDecimal'),
        // newArray(String, 3) 创建 String[3]；JS构造器按名称对应Java类型
        newArray: (type, length) => JavaArray.newInstance(Types.__toJavaType(type), length),
        // 继承Java类或实现Java接口的脚本类（由trans-inherit插件生成调用）：
        // new 返回Java对象，其方法由脚本类的实例实现
        Super: function (scriptClass, scriptPath, ...javaTypes) {
            check(scriptPath, javaTypes);
            const Adapter = $.extend(...javaTypes);
            const ctor = function (...args) {
                return new Adapter(new scriptClass(...args));
            };
            Object.defineProperty(ctor, 'name', {value: scriptClass.name});
            return ctor;
        }
    };
})
