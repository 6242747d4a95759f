// 继承转换插件：继承Java类或实现Java接口的类 class A extends J implements I {...}
// 转换为 const A = Super(class A {...}, scriptPath, J, I)，Super 创建以脚本类实例实现方法的Java对象
Babel.registerPlugin('trans-inherit', function (babel) {
    const t = babel.types;

    function resolveSource(source) {
        const path = Context.getScriptPath();
        if (path && (source.startsWith('./') || source.startsWith('../'))) {
            return path.substring(0, path.lastIndexOf('/') + 1) + source;
        }
        return source;
    }

    function typeName(node) {
        if (t.isIdentifier(node)) {
            return node.name;
        }
        if (t.isMemberExpression(node) && !node.computed) {
            const object = typeName(node.object);
            return object && object + '.' + node.property.name;
        }
        if (t.isTSQualifiedName(node)) {
            const left = typeName(node.left);
            return left && left + '.' + node.right.name;
        }
        return null;
    }

    function toExpression(node) {
        return t.isTSQualifiedName(node) ? t.memberExpression(toExpression(node.left), node.right) : node;
    }

    // 导入的执行出错（如安全控制器拒绝Java类）时以其消息报错：Babel改写不了Java异常的message
    function isJavaType(name) {
        try {
            return Context.isJavaType(name);
        } catch (e) {
            throw new Error(e.getMessage());
        }
    }

    const visitor = {
        ImportDeclaration(path) {
            if (path.node.importKind === 'type') {
                return;
            }
            const source = JSON.stringify(resolveSource(path.node.source.value));
            path.node.specifiers.forEach(function (s) {
                const local = s.local.name;
                if (t.isImportNamespaceSpecifier(s)) {
                    Context.addImportSpecifier('import * as ' + local + ' from ' + source + ';', null, local);
                } else if (t.isImportDefaultSpecifier(s)) {
                    Context.addImportSpecifier('import ' + local + ' from ' + source + ';', 'default', local);
                } else if (s.importKind !== 'type') {
                    const imported = t.isIdentifier(s.imported) ? s.imported.name : s.imported.value;
                    Context.addImportSpecifier('import {' + imported + ' as ' + local + '} from ' + source + ';', imported, local);
                }
            });
        },
        Class(path) {
            const node = path.node;
            const javaTypes = [];
            const superName = node.superClass && typeName(node.superClass);
            if (superName && isJavaType(superName)) {
                javaTypes.push(node.superClass);
            }
            (node.implements || []).forEach(function (impl) {
                const name = typeName(impl.expression);
                if (name && isJavaType(name)) {
                    javaTypes.push(toExpression(impl.expression));
                }
            });
            if (javaTypes.length === 0 || (node.superClass && javaTypes[0] !== node.superClass)) {
                // 没有Java类型，或继承的是脚本类：保持原样
                return;
            }
            node.superClass = null;
            node.implements = null;
            // 去掉构造器中对Java父类构造器的 super(...) 调用
            path.traverse({
                CallExpression(p) {
                    if (t.isSuper(p.node.callee) && p.parentPath.isExpressionStatement()) {
                        p.parentPath.remove();
                    }
                },
                Class(p) {
                    p.skip();
                }
            });
            const id = node.id || path.scope.generateUidIdentifier('JavaClass');
            const call = t.callExpression(t.identifier('Super'),
                [t.classExpression(node.id, null, node.body, node.decorators || [])]
                    .concat([t.stringLiteral(Context.getScriptPath() || '')], javaTypes));
            if (path.isClassExpression() || path.parentPath.isExportDefaultDeclaration()) {
                path.replaceWith(call);
            } else {
                path.replaceWith(t.variableDeclaration('const', [t.variableDeclarator(id, call)]));
            }
        }
    };

    // 在TypeScript预设删除只作类型使用的导入之前转换，转换后Java类型作为值被引用，其导入得以保留
    return {
        visitor: {
            Program(path) {
                path.traverse(visitor);
                path.scope.crawl();
            }
        }
    };
});
