import java.util.Map;

import kd.sdk.kingscript.engine.KingScriptEngine;

/**
 * README example: create an engine, enter it, evaluate a small TypeScript module, leave and close.
 */
public class Example {
    public static void main(String[] args) {
        KingScriptEngine engine = KingScriptEngine.create();
        engine.enter();
        try {
            Map<?, ?> exports = (Map<?, ?>) engine.eval(
                    "interface Point { x: number; y: number }\n"
                            + "const p: Point = {x: 3, y: 4};\n"
                            + "export const length: number = Math.sqrt(p.x * p.x + p.y * p.y);");
            System.out.println("length = " + exports.get("length"));
        } finally {
            engine.leave();
            engine.close();
        }
    }
}
