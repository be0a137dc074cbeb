// Stand-in for the game's camera, with CameraMixin woven in as Mixin does in the game.
package net.minecraft;

import java.lang.reflect.Method;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pgc.quake.mixin.CameraMixin;

public class class_4184 extends CameraMixin {
    private class_243 pos = class_243.field_1353;

    @Override
    protected void method_19322(class_243 pos) {
        this.pos = pos;
    }

    @Override
    public class_243 method_19326() {
        return pos;
    }

    // update: the camera goes to the entity's eye, then the mixin's TAIL injections run
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta)
            throws ReflectiveOperationException {
        method_19322(focusedEntity.eyePos);
        for (Method method : CameraMixin.class.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            if (inject != null && inject.at()[0].value().equals("TAIL")) {
                method.setAccessible(true);
                method.invoke(this, area, focusedEntity, thirdPerson, inverseView, tickDelta, new CallbackInfo("update", false));
            }
        }
    }
}
