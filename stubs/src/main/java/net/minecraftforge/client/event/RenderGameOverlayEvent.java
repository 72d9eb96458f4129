/* Stand-in for Forge's overlay event; its Text kind is posted in every frame. */
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
    public enum ElementType { TEXT }

    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public static class Text extends RenderGameOverlayEvent {
        public Text() {
            super(ElementType.TEXT);
        }
    }
}
