/*
 * Shakes the camera of the player the client holds: after each camera update it looks up that
 * player's shake in ClientQuakeManager and shifts the camera position by a random offset scaled by
 * the intensity. A new offset is rolled only on every third update and reused in between, so each
 * offset holds for three updates. The counter and offset are reset once no shake is found.
 */
package pgc.quake.mixin;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pgc.quake.manager.ClientQuakeManager;
import pgc.quake.manager.QuakeData;

@Mixin(class_4184.class)
@Environment(EnvType.CLIENT)
public abstract class CameraMixin {

    @Shadow
    protected abstract void method_19322(class_243 pos);

    @Shadow
    public abstract class_243 method_19326();

    private final Random random = new Random();
    private int shakeTickCounter = 0;
    private class_243 lastShakeOffset = class_243.field_1353;
    private static final int SHAKE_INTERVAL_TICKS = 3;

    @Inject(method = "update", at = @At("TAIL"))
    private void onUpdate(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // Only the entity in the client's field_1724 is shaken, the same player whose UUID the
        // packet receivers use as the map key.
        if (focusedEntity == null || !focusedEntity.equals(class_310.method_1551().field_1724)) {
            return;
        }

        // Client tarafı QuakeData kontrolü
        QuakeData quakeData = ClientQuakeManager.getShake(focusedEntity.method_5667());

        if (quakeData != null && quakeData.intensity() > 0) {
            float intensity = quakeData.intensity();

            // 3 tick aralıklarla kamera offset'i üretiyoruz
            shakeTickCounter++;
            if (shakeTickCounter % SHAKE_INTERVAL_TICKS == 0) {
                class_243 lookVector = focusedEntity.method_5828(tickDelta);
                // The side direction is built from the up vector and the look vector, so the
                // horizontal shake runs along a direction that changes with the look vector.
                class_243 sideVector = new class_243(0, 1, 0).method_1036(lookVector).method_1029(); 


                // nextDouble() - 0.5 spans -0.5 to just under 0.5, so intensity 2 gives a sideways
                // offset between -0.25 and 0.25, and the vertical one below reaches ±0.15.
                double horizontalShake = (random.nextDouble() - 0.5) * intensity * 0.25;


                double verticalShake = (random.nextDouble() - 0.5) * intensity * 0.15;

                class_243 horizontalOffset = sideVector.method_1021(horizontalShake);
                class_243 verticalOffset = new class_243(0, verticalShake, 0);

                lastShakeOffset = horizontalOffset.method_1019(verticalOffset);
            }

            // Son offset'i kameraya uygula
            class_243 currentPos = method_19326();
            // The offset is added to the position the update has just produced, because this
            // injection runs at TAIL.
            method_19322(currentPos.method_1019(lastShakeOffset));
        } else if (shakeTickCounter > 0) {
            // Sarsıntı bittiğinde counter'ı sıfırla
            shakeTickCounter = 0;
            lastShakeOffset = class_243.field_1353;
        }
    }
}
