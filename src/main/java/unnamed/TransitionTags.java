package unnamed;

/**
 * Each field holds an int id set once when the class loads. The fields are not final, so readers
 * see whatever value was last assigned.
 */
public abstract class TransitionTags {
   public static int ghost_view;
   public static int ghost_view_holder;
   public static int parent_matrix;
   public static int save_non_transition_alpha;
   public static int save_overlay_view;
   public static int transition_clip;
   public static int transition_current_scene;
   public static int transition_image_transform;
   public static int transition_layout_save;
   public static int transition_pause_alpha;
   public static int transition_position;
   public static int transition_scene_layoutid_cache;
   public static int transition_transform;

   static {
      ghost_view = 956825783;
      ghost_view_holder = 956825784;
      transition_transform = 956826043;
      parent_matrix = 956825917;
      transition_position = 956826041;
      transition_clip = 956826036;
      transition_image_transform = 956826038;
      transition_layout_save = 956826039;
      transition_pause_alpha = 956826040;
      save_overlay_view = 956825941;
      save_non_transition_alpha = 956825940;
      transition_scene_layoutid_cache = 956826042;
      transition_current_scene = 956826037;
   }
}
