#!/usr/bin/env python3
"""Writes src/main/res, src/main/assets and src/main/AndroidManifest.xml from the sources.

Everything is derived from src/main/java and stubs/: the R.<type>.<name> references, the numeric
resource ids the code writes as literals, the first commit's R$<type>.java files (whose entries the code
uses are pinned in res/values/public.xml), the binding classes (layouts with the views they look up), the
layouts the code inflates, styleables, assets and Activity/Service/Receiver classes.
Re-runnable: it deletes and rewrites its own output (res/, assets/, the manifest).
Usage: python3 tools/gen-res.py [project-dir]
"""
import os, re, sys, shutil, struct, zlib, hashlib
from xml.sax.saxutils import escape

ROOT = os.path.abspath([a for a in sys.argv[1:] if not a.startswith("-")][0] if [a for a in sys.argv[1:] if not a.startswith("-")] else os.path.join(os.path.dirname(__file__), '..'))
SRC_DIRS = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')]
RES = os.path.join(ROOT, 'src/main/res')
PINNED = os.path.join(ROOT, 'src/main/res-pinned')   # placeholders for names only an R$ file gives
ASSETS = os.path.join(ROOT, 'src/main/assets')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSansMono-Bold.ttf'   # Debian's fonts-dejavu-core
APP_PKG = 'com.torsafen.mobile'
BRAND = {'torsafen', 'yiya', 'erban'}
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'

TYPE_BYTES = {1: 'anim', 2: 'animator', 3: 'array', 4: 'attr', 5: 'bool', 6: 'color', 7: 'dimen', 8: 'drawable',
              9: 'id', 0xa: 'integer', 0xb: 'interpolator', 0xc: 'layout', 0xe: 'menu', 0xf: 'mipmap',
              0x10: 'plurals', 0x11: 'raw', 0x12: 'string', 0x13: 'style', 0x15: 'xml'}
BYTE_OF = {v: k for k, v in TYPE_BYTES.items()}

# Resource ids the code writes as numbers where neither an R$ file nor the binding classes give a name:
# named here by what the code does with them (value -> name).
LITERAL_NAMES = {
    # styles (0x13): window animations and dialog themes
    2131952855: 'BottomAnimation', 2131952860: 'CenterAnimation', 2131952874: 'RightAnimation',
    2131952878: 'RoomDrawerDialog', 2131952880: 'SquareTopicDialog',
    # colors (0x06)
    2131099688: 'color_nick', 2131099771: 'color_rank_charm', 2131099862: 'color_rank_wealth',
    2131099877: 'color_nick_default', 2131099933: 'color_gold_minus', 2131099965: 'color_upgrade',
    2131099968: 'color_text_gray',
    # layouts (0x0c) outside the binding classes
    2131492923: 'activity_black_friend', 2131492957: 'activity_select_region', 2131493101: 'fragment_black_friend',
    2131493120: 'fragment_network_error', 2131493121: 'fragment_no_data', 2131493146: 'item_bill_all',
    2131493147: 'item_bill_all_item', 2131493169: 'item_user_info_gift', 2131493183: 'item_user_info_common',
    2131493192: 'item_me_main', 2131493194: 'item_user_info_intro', 2131493195: 'item_user_info_label',
    2131493196: 'item_user_info_medal', 2131493197: 'item_user_info_car', 2131493198: 'item_user_info_photo',
    2131493235: 'item_room_travel_record', 2131493241: 'item_user_info_cp', 2131493242: 'item_user_info_cp_empty',
    2131493267: 'layout_empty_recently', 2131493287: 'layout_header_region',
    2131493333: 'layout_empty_activity', 2131493336: 'list_item_bill_date', 2131493337: 'list_item_bill_gold',
    2131493364: 'main_tab_layout', 2131493555: 'view_main_tab', 2131493157: 'item_dress_mall_tab',
    2131099765: 'color_tab_selected', 2131099922: 'color_cp_text',
    # ids (0x09) the code sets or clicks without naming a variable
    2131297435: 'tv_reload_more', 2131298182: 'tv_date', 2131298316: 'tv_show_str', 2131298421: 'tv_date_time',
    2131297818: 'tv_remove_black', 2131296406: 'tv_follow_state',
}


# What a label shows before the code sets it: the login screens' default dial code (mCode = "966").
LABELS = {'tv_phone_type': '+966', 'tvPhoneType': '+966'}

# Strings whose value is not their name in words: a language's own name.
STRING_VALUES = {'language_ar': 'العربية'}

# Ids a class uses in another class's layout: a screen wires them on its adapter's item layout
# (addChildClickViewIds), a base fragment adds child fragments into them in its subclass's layout: id -> layout.
ITEM_IDS = {'btn_charge_status': 'item_charge_list', 'tv_load_more': 'item_room_cas_flow_list',
            'content_view_id': 'fragment_audio_room'}

# Ids of views that a binding finds by tag (they carry binding expressions) while the code switches on their id:
# layout -> {slot: id}.
BOUND_IDS = {'fra_square': {1: 'avatar', 2: 'iv_square_right', 3: 'iv_square_shangtoutiao', 5: 'sendMessageBtn'},
             'dia_user_info': {3: 'view_id', 4: 'img_copy', 5: 'view_badge', 6: 'iv_select_follow', 7: 'iv_select_he',
                               8: 'iv_private_msg', 9: 'iv_send_gift', 10: 'iv_more', 12: 'avatar'},
             'fra_private_chat_main': {1: 'iv_private_chat_close', 2: 'attention_iv'}, 'fra_room_chat_main': {1: 'iv_cancel'}}

# A method declaration (Java or Kotlin) starting a line.
METHOD = re.compile(r'\n\s*(?:(?:(?:public|private|protected|internal|override)\s+)*fun\s+\w+'
                    r'|(?:(?:public|private|protected|static|final)\s+)+[\w<>\[\], .]+\s+\w+)\s*\(')


def snake(s):
    s = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', s)
    s = re.sub(r'(?<=[A-Z])([A-Z][a-z])', r'_\1', s)
    return s.lower()


def words(name):
    parts = [p for p in re.split(r'[_\s]+', name) if p and p.lower() not in BRAND]
    t = ' '.join(parts) or 'Text'
    return t[0].upper() + t[1:]


def format_value(name):
    """A string the code formats with one argument: where the name's '_' leaves a gap between non-Latin words, or at
    its start, the argument goes there; else after the words."""
    if not name.isascii() and '_' in name.strip('_'):
        return name.replace('_', ' %1$s ', 1).replace('_', ' ').strip()
    return '%1$s ' + words(name) if name.startswith('_') else words(name) + ' %1$s'


# ---------------------------------------------------------------- sources
_TOK = re.compile(r'"""(?:.|\n)*?"""|//[^\n]*|/\*(?:.|\n)*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'')


def strip_comments(t):
    return _TOK.sub(lambda m: ' ' if m.group(0)[0] == '/' else m.group(0), t)


class Src:
    def __init__(self, path):
        self.path = path
        raw = open(path, encoding='utf-8', errors='replace').read()
        self.text = strip_comments(raw)
        self.kt = path.endswith('.kt')
        self.name = os.path.splitext(os.path.basename(path))[0]
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        for m in re.finditer(r'^\s*import\s+([\w.]+)\.(\w+)\s*;?\s*$', self.text, re.M):
            self.imports[m.group(2)] = m.group(1) + '.' + m.group(2)
        for m in re.finditer(r'^\s*import\s+([\w.]+)\s+as\s+(\w+)', self.text, re.M):
            self.imports[m.group(2)] = m.group(1)


def load_sources():
    out = []
    for d in SRC_DIRS:
        for dp, dn, fn in os.walk(d):
            dn.sort()
            for f in sorted(fn):
                if f.endswith(('.java', '.kt')):
                    out.append(Src(os.path.join(dp, f)))
    return out


def is_rdollar(s):
    return re.match(r'R\$\w+\.java$', os.path.basename(s.path)) or s.path.endswith('androidx/recyclerview/R.java')


# ---------------------------------------------------------------- model
class Res:
    def __init__(self):
        self.names = {}      # type -> set(name)
        self.pins = {}       # type -> {name: id}
        self.pin_by_id = {}  # id -> (type, name)
        self.used = set()    # (type, name) the code uses (the rest only stands in an R$ file)

    def add(self, t, n, used=True):
        self.names.setdefault(t, set()).add(n)
        if used:
            self.used.add((t, n))

    def pin(self, t, n, v, used=True):
        if v in self.pin_by_id:
            if used:
                self.used.add(self.pin_by_id[v])
            return self.pin_by_id[v][1]
        if n in self.pins.get(t, {}):      # same name, other value: keep the first, rename this one
            i = 2
            while n + '_%d' % i in self.pins[t]:
                i += 1
            n = n + '_%d' % i
        self.pins.setdefault(t, {})[n] = v
        self.pin_by_id[v] = (t, n)
        self.add(t, n, used)
        return n

    def name_of(self, v):
        return self.pin_by_id.get(v, (None, None))[1]

    def drop_unused(self, values):
        """Forgets the R$ names that the code neither names nor writes as a number: they need no resource, no pin."""
        for t, pins in self.pins.items():
            for n, v in list(pins.items()):
                if (t, n) not in self.used and v not in values:
                    del pins[n], self.pin_by_id[v]
                    self.names[t].discard(n)


LIT = re.compile(r'(?<![\w.])(21[0-4]\d{7})(?![\w.])')
RREF = re.compile(r'(?<![\w$])((?:[a-z_]\w*\.)*)R[.$](\w+)\.(\w+)')


def lit_type(v):
    if not 0x7f010000 <= v <= 0x7f2fffff:
        return None
    return TYPE_BYTES.get((v >> 16) & 0xff)


def rrefs(s):
    for m in RREF.finditer(s.text):
        if m.group(1) == 'android.':
            continue
        yield m.group(2), m.group(3), m


# ---------------------------------------------------------------- bindings
class Layout:
    def __init__(self, name):
        self.name = name
        self.root = None          # FQN of the root view type
        self.views = []           # [id name or None, FQN type, tag or None, include layout or None]
        self.root_tag = None
        self.src = None

    def has(self, idn):
        return any(v[0] == idn for v in self.views)

    def addv(self, idn, typ, tag=None, include=None, strong=False):
        if idn and self.has(idn):
            for v in self.views:   # a type the code names replaces a plain View guessed from an earlier mention
                if strong and v[0] == idn and v[1] == 'android.view.View':
                    v[1] = typ
            return
        self.views.append([idn, typ, tag, include])


WIDGETS = set('''TextView ImageView EditText Button ImageButton CheckBox RadioButton RadioGroup Switch ToggleButton
ProgressBar SeekBar RatingBar LinearLayout FrameLayout RelativeLayout ScrollView HorizontalScrollView ListView GridView
Space ViewFlipper ViewAnimator TableLayout TableRow Chronometer CheckedTextView AutoCompleteTextView VideoView
ViewSwitcher TextSwitcher ImageSwitcher NumberPicker TimePicker DatePicker CalendarView Spinner Toolbar GridLayout
ExpandableListView TabHost TabWidget QuickContactBadge AbsoluteLayout'''.split())
VIEWS = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'ViewGroup'}
ABSTRACT = {'android.view.ViewGroup': 'android.widget.FrameLayout', 'android.widget.AbsListView': 'android.widget.ListView',
            'android.widget.AdapterView': 'android.widget.ListView', 'android.widget.CompoundButton': 'android.widget.CheckBox',
            'android.widget.AbsSeekBar': 'android.widget.SeekBar', 'android.widget.Checkable': 'android.widget.CheckBox'}


class World:
    def __init__(self):
        self.srcs = [s for s in load_sources()]
        self.r = Res()
        self.classes = {}    # simple name -> [Src]
        self.fqn = {}        # FQN -> Src
        for s in self.srcs:
            for m in re.finditer(r'(?:class|interface|object)\s+(\w+)', s.text):
                self.classes.setdefault(m.group(1), []).append(s)
                self.fqn.setdefault(s.pkg + '.' + m.group(1), s)
        self.layouts = {}
        self.binding_layout = {}   # binding class simple name -> layout name

    def resolve(self, s, t):
        t = t.strip().rstrip('?')
        t = re.sub(r'<.*', '', t)
        if '.' in t:
            head = t.split('.')[0]
            if head in s.imports:
                t = s.imports[head] + t[len(head):]
            r = t
        elif t in s.imports:
            r = s.imports[t]
        elif t in VIEWS:
            r = 'android.view.' + t
        elif t in WIDGETS:
            r = 'android.widget.' + t
        elif t == 'WebView':
            r = 'android.webkit.WebView'
        elif s.pkg + '.' + t in self.fqn:
            r = s.pkg + '.' + t
        elif t in self.classes:
            c = self.classes[t][0]
            r = c.pkg + '.' + t
        else:
            r = 'android.widget.' + t
        return ABSTRACT.get(r, r)

    def layout(self, name):
        if name not in self.layouts:
            self.layouts[name] = Layout(name)
        return self.layouts[name]

    # ------------------------------------------------------------ scanning
    def scan(self):
        r = self.r
        # 1. the first commit's R$ files: every entry is pinned (drop_unused forgets those the code does not use)
        for s in self.srcs:
            m = re.match(r'R\$(\w+)\.java$', os.path.basename(s.path))
            if not m or s.path.endswith('androidx/recyclerview/R.java'):
                continue
            t = m.group(1)
            for m2 in re.finditer(r'(?<![\w.])([^\W\d]\w*)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', s.text):
                v = int(m2.group(2), 0)
                if lit_type(v) == t:
                    r.pin(t, m2.group(1), v, used=False)
        # 2. names the code references
        self.code = [s for s in self.srcs if not is_rdollar(s)]
        for s in self.code:
            for t, n, _ in rrefs(s):
                if t == 'styleable':
                    continue
                r.add(t, n)
        # 3. binding classes name their literal layouts and ids
        for s in self.code:
            if '/databinding/' in s.path and s.name.endswith(('Binding', 'BindingImpl')):
                self.scan_binding(s)
        mp = os.path.join(ROOT, 'src/main/java/com/torsafen/mobile/DataBinderMapperImpl.java')
        self.mapper_text = strip_comments(open(mp, encoding='utf-8').read()) if os.path.exists(mp) else ''
        self.scan_impls()
        self.all_text = '\n'.join(s.text for s in self.code)
        self.drawable_users = set(re.findall(r'\b(\w+)\.(?:drawable\.|getDrawable\(\)\.)', self.all_text))
        self.progress_users = set(re.findall(r'\b(\w+)\.(?:setProgress\(|progress\s*=[^=])', self.all_text))   # bars that show a value
        self.text_fills = {n.replace('_', '').lower() for m in re.findall(r'\b(\w+)\)*\??\.(?:setText\((?:\s*R\.id\.(\w+))?|text\s*=[^=])', self.all_text) for n in m if n}   # views whose text the code sets
        self.tapped = {n.replace('_', '').lower() for n in re.findall(r'\b(\w+)\)*\??\.setOnClickListener', self.all_text) + re.findall(
            r'R\.id\.(\w+)', ' '.join(re.findall(r'addChildClickViewIds\(([^)]*)\)', self.all_text)))}   # views the user taps
        # 4. the remaining literals
        self.literals = []
        for s in self.code:
            for m in LIT.finditer(s.text):
                v = int(m.group(1))
                t = lit_type(v)
                if not t:
                    continue
                self.literals.append((s, v, m.start()))
                if not r.name_of(v):
                    n = LITERAL_NAMES.get(v)
                    mv = re.search(r'\b(\w+)\s*(?::\s*[\w.]+\??)?\s*=\s*[\w.()]*?%s\s*(?:<[^>]*>)?\(\s*$' % self.LOOKUP,
                                   s.text[max(0, m.start() - 120):m.start()])
                    if not n and t == 'id' and mv:
                        n = snake(re.sub(r'^m(?=[A-Z])', '', mv.group(1)))
                    r.pin(t, n or '%s_%x' % (t, v & 0xffff), v)
        self.text_fills |= {(r.name_of(int(v)) or '').replace('_', '').lower() for v in re.findall(r'\.setText\(\s*(21[0-4]\d{7})\b', self.all_text)}   # and those it sets by number

    def lname(self, s, m_ref, m_lit):
        if m_ref:
            return m_ref
        v = int(m_lit)
        return self.r.name_of(v) or self.r.pin('layout', snake(re.sub(r'(Impl)?$', '', s.name)[:-7]), v)

    def idname(self, ref, lit, var):
        if ref:
            self.r.add('id', ref)
            return ref
        v = int(lit)
        return self.r.name_of(v) or self.r.pin('id', snake(var), v)

    def scan_binding(self, s):
        t = s.text
        if s.name.endswith('BindingImpl'):
            self.impls = getattr(self, 'impls', [])
            self.impls.append(s)
            return
        m = re.search(r'(?:\.inflate\(|inflateInternal\(\s*\w+\s*,)\s*(?:[\w.]*R[.$]layout\.(\w+)|(\d{10}))', t)
        if not m:
            return
        lay = self.lname(s, m.group(1), m.group(2))
        self.binding_layout[s.name] = lay
        if 'extends ViewDataBinding' in t:
            return  # the Impl describes the views
        L = self.layout(lay)
        L.src = s
        m = re.search(r'private\s+final\s+([\w.]+)\s+rootView\s*;', t)
        L.root = self.resolve(s, m.group(1)) if m else 'android.widget.LinearLayout'
        pat = re.compile(r'\bid\s*=\s*(?:[\w.]*R[.$]id\.(\w+)|(\d{10}))\s*;\s*([\w.]+(?:<[\w.<>, ]+>)?)\s+(\w+)\s*=\s*'
                         r'(?:\([\w.]+\)\s*)?(?:ViewBindings\.findChildViewById|rootView\.findViewById)\(')
        pat2 = re.compile(r'([\w.]+(?:<[\w.<>, ]+>)?)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:ViewBindings\.findChildViewById\(\s*rootView\s*,'
                          r'|rootView\.findViewById\()\s*(?:[\w.]*R[.$]id\.(\w+)|(\d{10}))\s*\)')
        found = [(m.group(1), m.group(2), m.group(3), m.group(4)) for m in pat.finditer(t)]
        found += [(m.group(3), m.group(4), m.group(1), m.group(2)) for m in pat2.finditer(t)]   # the id passed directly
        for g in found:
            m = type('M', (), {'group': lambda self, i, g=g: g[i - 1]})()
            idn = self.idname(m.group(1), m.group(2), m.group(4))
            inc = re.search(r'(\w+Binding)\s+\w+\s*=\s*\1\.bind\(\s*%s\s*\)' % re.escape(m.group(4)), t)
            if inc:
                L.addv(idn, None, include=inc.group(1))
            else:
                L.addv(idn, self.resolve(s, m.group(3)))

    def scan_impls(self):
        for s in getattr(self, 'impls', []):
            t = s.text
            base = s.name[:-4]
            lay = self.binding_layout.get(base)
            if not lay:
                mm = re.search(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{?\s*return new %s\(' % s.name, self.mapper_text)
                lay = mm.group(1) if mm else snake(base[:-7])
                self.binding_layout[base] = lay
            L = self.layout(lay)
            L.src = s
            L.root_tag = 'layout/%s_0' % lay
            slots = {}
            for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', t):
                slots.setdefault(int(m.group(2)), self.resolve(s, m.group(1)))
            L.root = slots.get(0, 'android.widget.LinearLayout')
            bs = self.classes.get(base, [None])[0]
            params = []
            if bs:
                mc = re.search(r'(?:protected|public)\s+%s\s*\(([^)]*)\)' % base, bs.text)
                if mc:
                    params = [p.split()[-1] for p in mc.group(1).split(',')][3:]
            sup = re.search(r'super\(([^;]*)\);', t)
            argslots = [int(x) for x in re.findall(r'bindings\[(\d+)\]', sup.group(1))] if sup else []
            field_of = dict(zip(argslots, params))
            ids = {}
            for m in re.finditer(r'sViewsWithIds\.put\(\s*(?:[\w.]*R\.id\.(\w+)|(\d{10}))\s*,\s*(\d+)\s*\)', t):
                slot = int(m.group(3))
                ids[slot] = self.idname(m.group(1), m.group(2), field_of.get(slot, '%s_view%d' % (lay, slot)))
            incs = {}
            for m in re.finditer(r'setIncludes\(\s*\d+\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', t):
                for n, sl in zip(re.findall(r'"(\w+)"', m.group(1)), re.findall(r'\d+', m.group(2))):
                    incs[int(sl)] = n
            count = re.search(r'mapBindings\([^,]+,[^,]+,\s*(\d+)', t)
            for slot in range(1, int(count.group(1)) if count else max(slots or [0]) + 1):
                if slot in incs:
                    inc_ids = [i for sl, i in ids.items() if sl == slot]
                    L.addv(inc_ids[0] if inc_ids else None, None, include=incs[slot], tag=None)
                elif slot in ids:
                    L.addv(ids[slot], slots.get(slot, 'android.view.View'))
                else:
                    L.addv(BOUND_IDS.get(lay, {}).get(slot), slots.get(slot, 'android.view.View'), tag='binding_%d' % slot)

    # ------------------------------------------------------------ layouts the code inflates itself
    def scan_code_layouts(self):
        lit_layout = {}
        for s, v, pos in self.literals:
            t = lit_type(v)
            lit_layout.setdefault(s.path, []).append((t, self.r.name_of(v), pos))
        given = {}   # an adapter that takes its row layout from its caller: new HotTopicAdapter(R.layout.item_hot_tion, ...)
        for s in self.code:
            for m in re.finditer(r'\b([A-Z]\w*)\s*\(\s*R\.layout\.(\w+)', s.text):
                given.setdefault(m.group(1), []).append(m.group(2))
        for s in self.code:
            if '/databinding/' in s.path or s.name == 'DataBinderMapperImpl':
                continue
            lays, ids = [], []
            for t, n, m in rrefs(s):
                if t == 'layout':
                    lays.append((n, m.start()))
                elif t == 'id':
                    ids.append((n, m.start(), m.end()))
            for t, n, pos in lit_layout.get(s.path, []):
                if t == 'layout':
                    lays.append((n, pos))
                elif t == 'id':
                    ids.append((n, pos, pos + 10))
            if not lays:
                lays = [(n, 0) for n in given.get(s.name, ())]
            own = [(n, pos) for n, pos in lays if not re.search(r'setEmptyView\s*\(\s*$', s.text[max(0, pos - 40):pos])]
            for n, pos in lays:
                L = self.layout(n)
                if L.root is None:
                    b = self.classes.get(''.join(x.title() for x in n.split('_')) + 'Binding', [None])[0]
                    m = b and re.search(r'private\s+(?:final\s+)?([\w.]+)\s+rootView\s*;', b.text)
                    cl = re.search(CL_PARAMS, s.text)   # its views need a ConstraintLayout parent
                    L.root = self.resolve(b, m.group(1)) if m else 'androidx.constraintlayout.widget.ConstraintLayout' if cl else 'android.widget.LinearLayout'
                    c = re.search(r'\(\s*([A-Z]\w*)\s*\)\s*[\w.]*inflate\(\s*R\.layout\.%s\b' % n, s.text)
                    if c:   # the code casts the inflated root
                        L.root = self.resolve(s, c.group(1))
                    L.src = s
            alltargets = [self.layout(n) for n in dict.fromkeys(n for n, _ in own)]
            looked = True
            if not alltargets:   # ids a class looks up in the layout of the binding it uses
                used = [b for b in re.findall(r'\b(\w+Binding)\b', s.text) if b in self.binding_layout]
                alltargets = [self.layout(self.binding_layout[b]) for b in dict.fromkeys(used)][:1]
                looked = False
            for n, a, b in ids:
                if n in ITEM_IDS:
                    self.layout(ITEM_IDS[n]).addv(n, self.infer(s, n, a, b)[0])
            if not alltargets:
                continue
            # a multi-type adapter: addItemType(3, R.layout.item_comments) and "3 -> setComment(holder, item)"
            kinds = dict(re.findall(r'addItemType\(\s*([\w.]+)\s*,\s*(?:[\w.]*\.)?R\.layout\.(\w+)', s.text))
            typed = {}
            for k, f in re.findall(r'\b([\w.]+)\s*(?:->|:)\s*(\w+)\s*\(', s.text):
                if k in kinds and kinds[k] not in typed.setdefault(f, []):
                    typed[f].append(kinds[k])
            spans = {}   # method -> (start, end of its braces)
            for m in re.finditer(r'\bfun\s+(\w+)\s*\(|\b(?:void|[A-Z][\w<>]*)\s+(\w+)\s*\([^;{()]*\)\s*\{', s.text) if typed else ():
                i, depth = s.text.find('{', m.end() - 1), 0
                for j in range(i, len(s.text)) if i >= 0 else ():
                    depth += {'{': 1, '}': -1}.get(s.text[j], 0)
                    if depth == 0:
                        spans.setdefault(m.group(1) or m.group(2), (m.start(), j))
                        break
            for _ in range(3):   # and in the methods those call
                for f in list(typed):
                    for g in set(re.findall(r'\b(\w+)\s*\(', s.text[slice(*spans.get(f, (0, 0)))])) - {f}:
                        if g in spans:
                            typed.setdefault(g, []).extend([ln for ln in typed[f] if ln not in typed.get(g, [])])
            for n, a, b in ids:
                typ, strong = self.infer(s, n, a, b)
                if n in ITEM_IDS:
                    continue
                if not looked and not strong:
                    continue
                targets = alltargets
                fn = sorted((q - p, f) for f, (p, q) in spans.items() if p < a < q and f in typed)
                if fn:   # looked up in the method that binds one row type: that type's layout
                    targets = [self.layout(ln) for ln in typed[fn[0][1]]]
                prev = [(pos, ln) for ln, pos in own if pos < a]
                rv = re.search(r'\b(\w+)\s*\.\s*findViewById\s*\(\s*$', s.text[max(0, a - 80):a])
                into = rv and [(pos, ln) for pos, ln in prev   # the layout inflated into the view that is searched
                               if re.search(r'\b%s\s*=[^;]*inflate\s*\([^;]*$' % rv.group(1), s.text[max(0, pos - 120):pos])]
                if looked and into:
                    targets = [self.layout(max(into)[1])]
                elif looked and prev:   # after an inflate of one layout in the same method, the ids belong to that layout
                    pos, ln = max(prev)
                    if METHOD.search(s.text[pos:a]):   # else to the screen's own layout
                        main = [(p, n) for p, n in prev if re.search(r'setContentView\s*\([^;()]*$', s.text[max(0, p - 80):p])]
                        pos, ln = max(main) if main else (pos, ln)
                    if re.search(r'(inflate|setContentView|Adapter<[^;(){}]*>|super)\s*\([^;()]*$', s.text[max(0, pos - 80):pos]):   # or a row adapter's layout (its constructor hands it to super)
                        targets = [self.layout(ln)]
                if looked or not any(L.has(n) for L in targets):
                    for L in targets:
                        L.addv(n, typ, strong=strong)

        for s in self.code:   # BaseActivity.setContentView takes its mToolBar from the layout's AppToolBar "toolbar"
            if re.search(r'\bmToolBar\.', s.text) and not re.search(r'\bmToolBar\s*=|AppToolBar\s+mToolBar\b', s.text):
                for n in re.findall(r'setContentView\(\s*R\.layout\.(\w+)', s.text):
                    self.layout(n).addv('toolbar', 'com.torsafen.framework.utils.AppToolBar')

    LOOKUP = r'(?:findViewById|getView|getViewOrNull|requireViewById|findView)'

    def infer(self, s, n, a, b):
        t = s.text
        pre = t[max(0, a - 160):a]
        pre = pre[max(pre.rfind(';'), pre.rfind('{'), pre.rfind('\n') if s.kt else -1) + 1:]
        post = t[b:b + 40]
        L = self.LOOKUP
        pats = [r'%s\s*<\s*([\w.]+)\s*>\s*\(\s*$' % L,
                r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?%s\s*\(\s*$' % L,
                r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*[\w.()]*?%s\s*\(\s*$' % L,
                r'\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.()?!]*?%s\s*\(\s*$' % L]
        chained = re.match(r'\s*\)\s*[?!]*\.', post)   # a member of the view is read: a declared type is the member's
        for p in pats[:1] if chained else pats:
            m = re.search(p, pre)
            if m and m.group(1) not in ('T', 'V', 'VB'):
                return self.resolve(s, m.group(1)), True
        m = re.search(r'\b([A-Z][\w.]*)\s+\w+\s*\(\s*\)\s*\{\s*return\s+%s\s*\(\s*$' % L, t[max(0, a - 200):a]) or \
            re.search(r'\bfun\s+\w+\s*\(\s*\)\s*:\s*([A-Z][\w.]*)\??\s*=\s*%s\s*\(\s*$' % L, t[max(0, a - 200):a])
        if m:   # a getter returning the looked-up view
            return self.resolve(s, m.group(1)), True
        if re.search(L + r'\s*\(\s*$', pre):
            m = re.match(r'\s*\)\s*as\??\s+([\w.]+)', post)
            if m:
                return self.resolve(s, m.group(1)), True
            m = not chained and re.search(r'\b(\w+)\s*=\s*[\w.()]*?%s\s*\(\s*$' % L, pre)
            if m:
                v = re.escape(m.group(1))
                c = s
                for _ in range(4):   # the field may be declared in a superclass
                    d = re.search(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+%s\s*[;=,)]' % v, c.text) or \
                        re.search(r'\b%s\s*:\s*([A-Z][\w.]*)' % v, c.text)
                    if d and d.group(1) not in ('T', 'V'):
                        return self.resolve(c, d.group(1)), True
                    e = re.search(r'\bclass\s+\w+(?:<.*?>)?\s+extends\s+(\w+)', c.text)
                    c = e and self.classes.get(e.group(1), [None])[0]
                    if c is None:
                        break
            return self.hint(n), True
        near = t[max(0, a - 80):a]   # the call may open on the line before the id
        if re.search(r'(setText|setTextColor|setHint|setTextSize|setTextColorRes)\s*\(\s*$', near):
            return 'android.widget.TextView', True
        if re.search(r'(setImageResource|setImageDrawable|setImageBitmap)\s*\(\s*$', near):
            return 'android.widget.ImageView', True
        if re.search(r'setToolBar\s*\(\s*$', pre):
            return 'androidx.appcompat.widget.Toolbar', True
        if re.search(r'setChecked\s*\(\s*$', pre):
            return 'android.widget.CheckBox', True
        if re.search(r'FragmentUtils\.(add|replace)\s*\([^;{}]*$', t[max(0, a - 200):a]):   # the fragment's container
            return 'android.widget.FrameLayout', True
        if re.search(r'\.(add|replace)\s*\(\s*$', pre):
            return 'android.widget.FrameLayout', True
        if re.search(r'(setGone|setVisible|setBackgroundResource|setBackgroundColor)\s*\(\s*$', pre):
            return self.hint(n), True
        return self.hint(n), False

    @staticmethod
    def hint(n):
        k = set(x.lower() for x in re.split(r'_|(?<=[a-z])(?=[A-Z])', n))
        ln = n.lower()
        if k & {'rv', 'rcv', 'recycler', 'recyclerview', 'rlv'}:
            return 'androidx.recyclerview.widget.RecyclerView'
        if k & {'et', 'edit', 'input', 'edt'}:
            return 'android.widget.EditText'
        if k & {'btn', 'button'}:
            return 'android.widget.Button'
        if k & {'iv', 'img', 'image', 'icon', 'avatar', 'logo', 'pic', 'riv', 'civ'} or ln.startswith(('iv', 'img')):
            return 'android.widget.ImageView'
        if k & {'tv', 'text', 'title', 'name', 'nick', 'content', 'desc', 'msg', 'tips', 'label'} or ln.startswith('tv'):
            return 'android.widget.TextView'
        if k & {'container', 'fl', 'layout', 'll', 'cl', 'rl', 'root', 'fragment', 'frame'}:
            return 'android.widget.FrameLayout'
        return 'android.view.View'

    # ------------------------------------------------------------ styleables
    GETTER_FORMAT = {'getBoolean': 'boolean', 'getInt': 'integer', 'getInteger': 'integer', 'getColor': 'color',
                     'getColorStateList': 'color', 'getDimension': 'dimension', 'getDimensionPixelSize': 'dimension',
                     'getDimensionPixelOffset': 'dimension', 'getLayoutDimension': 'dimension', 'getString': 'string',
                     'getText': 'string', 'getNonResourceString': 'string', 'getResourceId': 'reference',
                     'getDrawable': 'reference', 'getFloat': 'float', 'getFraction': 'fraction'}
    GENERIC_ATTRS = {'orientation', 'text', 'textColor', 'textSize', 'src', 'background', 'color', 'width', 'height'}

    def scan_styleables(self):
        self.styleables = {}   # name -> [(attr, format)]; in index order where the code reads literal indexes
        self.attr_pins = []    # attrs whose ids are pinned in that order
        for s in self.code:
            text = s.text
            if re.search(r'^import [\w.]+\.R\.styleable$', text, re.M):   # styleable.X through an import
                text = re.sub(r'(?<![\w.])styleable\.', 'R.styleable.', text)
            refs = set(re.findall(r'R\.styleable\.(\w+)', text))
            if not refs:
                continue
            for st in sorted(refs):
                if any(st.startswith(o + '_') for o in refs):
                    continue
                attrs = self.styleables.setdefault(st, [])
                named = [r[len(st) + 1:] for r in sorted(refs) if r.startswith(st + '_')]
                for a in named:
                    m2 = re.search(r'\.(get\w+)\(\s*[\w.]*R\.styleable\.%s_%s\b' % (st, a), text)
                    f = self.GETTER_FORMAT.get(m2.group(1), 'reference') if m2 else 'reference'
                    if a not in [x for x, _ in attrs]:
                        attrs.append((a, f))
                if named:
                    continue
                m = re.search(r'(\w+)\s*(?::\s*\w+\s*)?=\s*[\w.]*obtainStyledAttributes\([^;]*?R\.styleable\.%s\b' % st, text)
                if not m:
                    continue
                idx = {}
                for m2 in re.finditer(r'(?:(\w+)\s*=\s*)?\b%s\.(get\w+)\(\s*(\d+)\s*[,)]' % m.group(1), text):
                    i = int(m2.group(3))
                    if m2.group(2) in self.GETTER_FORMAT and i not in idx:
                        var = re.sub(r'^m(?=[A-Z])', '', m2.group(1) or 'attr%d' % i)
                        var = var[0].lower() + var[1:]
                        if var in self.GENERIC_ATTRS:
                            var = st[0].lower() + st[1:] + var[0].upper() + var[1:]
                        idx[i] = (var, self.GETTER_FORMAT[m2.group(2)])
                lst = [idx.get(i, ('%s_attr%d' % (st[0].lower() + st[1:], i), 'reference'))
                       for i in range(max(idx) + 1 if idx else 0)]
                self.styleables[st] = lst
                self.attr_pins.extend(a for a, f in lst)


# ---------------------------------------------------------------- writing
PALETTE = ['#E57373', '#64B5F6', '#81C784', '#FFB74D', '#BA68C8', '#4DB6AC', '#F06292', '#A1887F',
           '#7986CB', '#AED581', '#FFD54F', '#4FC3F7', '#FF8A65', '#9575CD', '#90A4AE', '#DCE775']
NAMED_COLORS = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#000000'), ('red', '#E53935'),
                ('green', '#43A047'), ('blue', '#1E88E5'), ('yellow', '#FDD835'), ('orange', '#FB8C00'),
                ('purple', '#8E24AA'), ('pink', '#EC407A'), ('gray', '#9E9E9E'), ('grey', '#9E9E9E'),
                ('gold', '#FFC107'), ('brown', '#8D6E63'), ('cyan', '#00ACC1'), ('violet', '#7E57C2'),
                ('accent', '#FF4081'), ('primary', '#3F51B5'), ('theme', '#7C4DFF')]


def pick(key):
    return PALETTE[int(hashlib.md5(key.encode()).hexdigest(), 16) % len(PALETTE)]


def color_value(n):
    m = re.search(r'(?:^|_|color)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:$|_)', n)
    if m:
        return '#' + m.group(1).upper()
    ln = n.lower()
    for w, c in NAMED_COLORS:
        if w in ln:
            return c
    if 'text' in ln or 'font' in ln:
        return '#333333'
    if 'bg' in ln or 'background' in ln:
        return '#F5F5F5'
    if 'line' in ln or 'divider' in ln:
        return '#E0E0E0'
    return pick(n)


def dimen_value(n):
    m = re.match(r'^(dp|sp)_(m_)?(\d+)(?:_(\d+))?$', n)
    if m:
        v = m.group(3) + ('.' + m.group(4) if m.group(4) else '')
        return ('-' if m.group(2) else '') + v + m.group(1)
    ln = n.lower()
    if 'text' in ln or 'font' in ln or ln.startswith('sp'):
        return '14sp'
    m = re.search(r'(\d+)(dp|sp)?$', n)
    if m and int(m.group(1)) <= 400:
        return m.group(1) + (m.group(2) or 'dp')
    return '12dp'


def xml_text(s):
    s = escape(s).replace('"', '\\"').replace("'", "\\'")
    return '\\' + s if s[:1] in '@?' else s


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def simple_tag(fqn):
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if fqn.startswith(p) and fqn.count('.') == 2:
            return fqn[len(p):]
    return fqn


SINGLE_CHILD = ('SmartRefreshLayout', 'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout')
BIG = ('RecyclerView', 'ViewPager', 'ViewPager2', 'WebView', 'FixWebView', 'SmartRefreshLayout', 'CustomViewPager',
       'NoSlideViewPager', 'FrameLayout', 'FragmentContainerView')


def is_big(typ):   # lists, pagers, refresh layouts and containers: as tall as the room they are given
    sn = (typ or '').split('.')[-1]
    return sn in BIG or sn.endswith(('Pager', 'RefreshLayout'))


CL_PARAMS = r'as\?? ConstraintLayout\.LayoutParams|\(ConstraintLayout\.LayoutParams\)'   # code that places a view in a ConstraintLayout

TEXTY = ('TextView', 'Button', 'EditText', 'CheckBox', 'RadioButton', 'Switch', 'CheckedTextView')


class Writer:
    def __init__(self, w, plain, root, app):
        self.w, self.plain, self.root, self.app = w, plain, root, app
        self.defined_ids = set()

    def N(self, t):
        return sorted(n for n in self.w.r.names.get(t, ()) if ((t, n) in self.w.r.used) == self.app)

    def is_group(self, fqn, depth=0):
        sn = fqn.split('.')[-1]
        if re.search(r'(Layout|Group|ScrollView|CardView|Toolbar|ToolBar|AppBar)$', sn) and sn != 'ViewGroup':
            return True
        c = self.w.fqn.get(fqn)
        if c and depth < 6:
            m = re.search(r'class\s+%s\b[^{]*?(?:extends|:)\s*([\w.]+)' % sn, c.text)
            if m:
                return self.is_group(self.w.resolve(c, m.group(1)), depth + 1)
        return False

    def base(self, fqn, depth=0):   # the Android class a view's class comes from (itself where it measures itself)
        c = self.w.fqn.get(fqn)
        m = c and depth < 6 and 'onMeasure(' not in c.text and re.search(r'class\s+%s\b[^{]*?(?:extends|:)\s*([\w.]+)' % fqn.split('.')[-1], c.text)
        return self.base(self.w.resolve(c, m.group(1)), depth + 1) if m else fqn

    def view(self, v, ind, parent_linear, stacked=False):
        idn, typ, tag, inc = v
        attrs = []
        if idn:
            attrs.append('android:id="@+id/%s"' % idn)
            self.defined_ids.add(idn)
        if inc:
            return '%s<include layout="@layout/%s" %s/>\n' % (ind, self.w.binding_layout.get(inc, inc), ' '.join(attrs))
        sn = typ.split('.')[-1]
        if sn == 'View' and World.hint(idn or '') == 'android.widget.Button':   # a plain View named a button: one with its word
            typ = sn = 'Button'
        big = is_big(typ)
        h = ('0dp" android:layout_weight="1' if parent_linear else 'match_parent') if big else 'wrap_content'
        if self.base(typ) == 'android.view.View' and not big:   # a bare View measures to all the room it is offered
            h = '8dp'
        w = 'match_parent'
        if sn.endswith('ImageView'):   # a loaded picture keeps its shape at most an avatar's size, not the screen's width
            w, h = 'wrap_content', 'wrap_content" android:adjustViewBounds="true" android:maxHeight="48dp'
            if idn and idn.replace('_', '').lower() in self.w.tapped:   # one a user taps is at least as big as the placeholder art
                attrs += ['android:minWidth="24dp"', 'android:minHeight="24dp"']
            if self.base(typ) == 'android.view.View':   # a player drawn as a bare View: the placeholder art's size
                w, h = '24dp', '24dp'
        if sn == 'Banner':   # a pager of pictures fills all the room it is offered: as tall as a picture may be
            h = '48dp'
        if stacked and sn.endswith('RecyclerView'):   # a list among stacked views: its rows' room, and a share of what is left
            h = 'wrap_content" android:layout_weight="1' if parent_linear else 'wrap_content'
        attrs[0:0] = ['android:layout_width="%s"' % w, 'android:layout_height="%s"' % h]
        if tag:
            attrs.append('android:tag="%s"' % tag)
        if idn in self.HIDDEN or sn in self.w.self_hiding:
            attrs.append('android:visibility="gone"')
        if idn in self.below_bar:
            attrs.append('app:layout_behavior="com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior"')
        if idn in self.INVISIBLE:
            attrs.append('android:visibility="invisible"')
        if sn in self.w.own_background:
            attrs.append('android:background="#FFFFFFFF"')   # the view changes its own background
        if sn == 'ProgressBar' and idn and re.sub(r'_(\w)', lambda m: m.group(1).upper(), idn) in self.w.progress_users:
            attrs.append('style="?android:attr/progressBarStyleHorizontal"')   # a value bar, not a spinner
        if idn and re.sub(r'_(\w)', lambda m: m.group(1).upper(), idn) in self.w.drawable_users:
            attrs.append('android:src="@android:color/transparent"')   # the code uses the image it shows
        if sn == 'RecyclerView':   # lists whose code sets no layout manager take the layout's
            attrs += ['xmlns:app="http://schemas.android.com/apk/res-auto"',
                      'app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"']
        if sn == 'Guideline':   # ConstraintLayout needs a guideline's orientation
            attrs += ['android:orientation="horizontal"', 'xmlns:app="http://schemas.android.com/apk/res-auto"',
                      'app:layout_constraintGuide_percent="0.5"']
        if any(sn.endswith(t) for t in TEXTY) and idn and (idn in LABELS or 'EditText' in sn or idn.replace('_', '').lower() not in self.w.text_fills - self.w.tapped):   # none where the code fills the text, but on what the user taps
            label = words(re.sub(r'^(tv|btn|et|cb|rb|text|edt)(_|(?=[A-Z]))', '', idn) or idn)
            attrs.append('android:%s="%s"' % ('hint' if 'EditText' in sn else 'text', escape(LABELS.get(idn, label))))
        return '%s<%s %s/>\n' % (ind, simple_tag(typ), ' '.join(attrs))

    # Layouts whose structure the code relies on beyond the ids it looks up.
    HAND = {'layout_float_window_view':   # FloatWindowView moves avatar_layout by its FrameLayout margins
            '<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout %s android:id="@+id/avatar_layout" '
            'android:layout_width="64dp" android:layout_height="64dp">\n'
            '    <com.makeramen.roundedimageview.RoundedImageView android:id="@+id/avatar_iv" '
            'android:layout_width="match_parent" android:layout_height="match_parent"/>\n'
            '    <ImageView android:id="@+id/close_iv" android:layout_width="16dp" android:layout_height="16dp" '
            'android:layout_gravity="end"/>\n</FrameLayout>\n' % A,
            'main_tab_layout':   # MainTabLayout lays it into itself side by side: each container holds its tab and its dot
            '<?xml version="1.0" encoding="utf-8"?>\n<merge %s xmlns:app="http://schemas.android.com/apk/res-auto">\n'
            '    <LinearLayout android:id="@+id/dynamic_ll" android:layout_width="0dp" android:layout_height="wrap_content" '
            'android:layout_weight="1">\n'
            '        <com.torsafen.mobile.view.widget.MainTab android:id="@+id/tab_dynamic" android:layout_width="match_parent" '
            'android:layout_height="wrap_content" app:tabText="Moments"/>\n    </LinearLayout>\n'
            '    <LinearLayout android:id="@+id/home_ll" android:layout_width="0dp" android:layout_height="wrap_content" '
            'android:layout_weight="1">\n'
            '        <com.torsafen.mobile.view.widget.MainTab android:id="@+id/tab_home" android:layout_width="0dp" '
            'android:layout_height="wrap_content" android:layout_weight="1" app:tabText="Home"/>\n'
            '        <ImageView android:id="@+id/home_point_iv" android:layout_width="8dp" android:layout_height="8dp" '
            'android:background="#E53935" android:visibility="invisible"/>\n    </LinearLayout>\n'
            '    <FrameLayout android:id="@+id/message_fl" android:layout_width="0dp" android:layout_height="wrap_content" '
            'android:layout_weight="1">\n'
            '        <com.torsafen.mobile.view.widget.MainTab android:id="@+id/tab_message" android:layout_width="match_parent" '
            'android:layout_height="wrap_content" app:tabText="Messages"/>\n'
            '        <ImageView android:id="@+id/msg_point_iv" android:layout_width="8dp" android:layout_height="8dp" '
            'android:layout_gravity="end" android:background="#E53935" android:visibility="invisible"/>\n'
            '    </FrameLayout>\n</merge>\n' % A}

    # Views (by id) and layout roots (by layout name) that start hidden until the code shows them, beside the views
    # whose class hides itself (the room's gift panel, message input, combo button): the coins-back banner, the games
    # button and the global travel and roulette icons until the room's game config shows them.
    HIDDEN = {'layout_gift_coins_back_view', 'ic_game', 'iv_global', 'iv_roulette'}
    # Views that start invisible as the code hides them (ownVisible(false)): the music search results until a search.
    INVISIBLE = {'search_vp'}

    # Views the code needs inside a given parent (it casts their LayoutParams to the parent's, or hides and shows them
    # through it): child id -> parent id. The square's status view shows its content (the messages) only once the
    # square is entered; the profile hides its follow and chat buttons with operator_cl on one's own profile.
    NEST = {'fra_user_info': {'toolBar': 'toolbar_layout', 'toolbar_layout': 'appbar', 'iv_chat': 'operator_cl', 'iv_follow': 'operator_cl'},
            'fra_square': {'message_view': 'status_layout'}}

    def nested(self, v, ind, linear, kids, stacked=False):
        x = self.view(v, ind, linear, stacked)
        if v[0] not in kids or not x.rstrip().endswith('/>'):
            return x
        bar = v[1].endswith('AppBarLayout')   # its header: lists as tall as their rows, all scrolled away with the list below
        inner = ''.join(self.nested(k, ind + '    ', False, kids, bar) for k in kids[v[0]])
        if bar:
            inner = re.sub(r'(?m)^(%s    <(?!/).*?)(/?>)$' % ind, r'\1 app:layout_scrollFlags="scroll"\2', inner)
        if v[1].endswith('ConstraintLayout'):   # its children stacked, each below the one before
            for a, b in zip(kids[v[0]], kids[v[0]][1:]):
                inner = inner.replace('id="@+id/%s"' % b[0], 'id="@+id/%s" xmlns:app="http://schemas.android.com/apk/res-auto" app:layout_constraintTop_toBottomOf="@id/%s"' % (b[0], a[0]), 1)
        return x.rstrip()[:-2] + '>\n' + inner + '%s</%s>\n' % (ind, simple_tag(v[1]))

    def layout(self, L):
        if L.name in self.HAND:
            self.defined_ids.update(re.findall(r'@\+id/(\w+)', self.HAND[L.name]))
            return self.HAND[L.name]
        root = L.root or 'android.widget.LinearLayout'
        sn = root.split('.')[-1]
        views = L.views
        group = self.is_group(root) or sn in ('LinearLayout', 'FrameLayout', 'RelativeLayout')
        if not group:
            views = []
        bar = [v[0] for v in views if (v[1] or '').endswith('AppBarLayout') and v[0]][:1] if sn in ('CoordinatorLayout', 'ConstraintLayout') else []
        if sn == 'ConstraintLayout' and any(L.src and re.search(r'\b%s\b' % L.src.name, c.text) and re.search(CL_PARAMS, c.text) for c in self.w.code):
            bar = []   # its code places views by ConstraintLayout params: they stay stacked in it
        bigs = [i for i, v in enumerate(views) if is_big(v[1])]   # a list above another big view is a strip of the header
        self.below_bar = {v[0] for i, v in enumerate(views) if i in bigs and not ((v[1] or '').endswith('RecyclerView') and i < bigs[-1])} if bar else set()
        row = re.match(r'(list_)?item_', L.name) or L.name.endswith(('_item', '_items')) or '_item_' in L.name   # a list row is as tall as its content, not as the list
        if not hasattr(self, 'pages'):   # ViewPager2 pages (banner items, pager adapters) must fill the pager
            self.pages = {n for c in self.w.code if 'BannerAdapter<' in c.text or re.search(r'class \w*PagerAdapter\b[^{]*BaseQuickAdapter<', c.text)
                          for n in re.findall(r'R\.layout\.(\w+)', c.text)}
        if not hasattr(self, 'inner'):   # layouts a view inflates into itself: as tall as their content, as a row is
            self.inner = {n for c in self.w.code for n in re.findall(r'inflate\([^;]*?R\.layout\.(\w+)\s*,\s*this\s*(?:,\s*true\s*)?\)', c.text)} | \
                {self.w.binding_layout.get(b) for c in self.w.code for b in re.findall(r'\b(\w+Binding)\.inflate\([^;]*?,\s*this\s*,\s*true\s*\)', c.text)}
        row = (row or L.name in self.inner) and L.name not in self.pages
        rattrs = [A, 'android:layout_width="match_parent"', 'android:layout_height="%s"' % ('wrap_content' if row else 'match_parent')]
        if sn == 'LinearLayout':
            rattrs.append('android:orientation="vertical"')
        if L.root_tag:
            rattrs.append('android:tag="%s"' % L.root_tag)
        if L.name in self.HIDDEN:
            rattrs.append('android:visibility="gone"')
        out = ['<?xml version="1.0" encoding="utf-8"?>\n<%s %s' % (simple_tag(root), ' '.join(rattrs))]
        if not views:
            out.append('/>\n')
            return ''.join(out)
        out.append('>\n')
        ind, linear = '    ', sn == 'LinearLayout'
        lists = [v for v in views if (v[1] or '').endswith('RecyclerView') and not v[3]]
        if sn.endswith('RefreshLayout') and lists:   # a refresh layout's content is its list; the rest follows it
            out.append(self.view(lists[0], ind, False))
            views = [v for v in views if v is not lists[0]]
        if views and any(sn.endswith(x) for x in SINGLE_CHILD):
            out.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" '
                       'android:orientation="vertical">\n')
            ind, linear = '        ', True
        wrap = 'LinearLayout' if ind != '    ' else None
        if bar and sn == 'ConstraintLayout':   # a screen with an app bar: its views in a coordinator, as a CoordinatorLayout's are
            wrap, ind = 'androidx.coordinatorlayout.widget.CoordinatorLayout', '        '
            out.append('    <%s android:layout_width="match_parent" android:layout_height="match_parent">\n' % wrap)
        chain = sn == 'ConstraintLayout' and ind == '    '   # stack the children, each below the one before
        if chain:
            out[0] = out[0].replace(A, A + ' xmlns:app="http://schemas.android.com/apk/res-auto"', 1)
        nest, kids = self.NEST.get(L.name, {}), {}
        if bar:   # a coordinator's app bar holds its header; its list or pager scrolls below the bar
            out[0] = out[0].replace(A, A + ' xmlns:app="http://schemas.android.com/apk/res-auto"', 1)
            nest = dict({v[0]: bar[0] for v in views if v[0] and v[0] not in self.below_bar | set(bar)}, **nest)
        for v in views:   # a refresh layout that holds nothing takes the next free list as its content
            if (v[1] or '').endswith('RefreshLayout') and v[0] and v[0] not in nest.values():
                free = [u for u in views if (u[1] or '').endswith('RecyclerView') and u[0] and u[0] not in nest]
                if free:
                    nest = dict(nest, **{free[0][0]: v[0]})
        for v in views:   # a container ll_x, rl_x, cl_x or layout_x holds the views named *_x (its label, its icon)
            m = v[0] and v[1] and re.match(r'(ll|rl|cl|layout)_(\w+)$', v[0])
            if m and self.is_group(v[1]):
                nest = dict({u[0]: v[0] for u in views if u[0] and u[0] != v[0] and u[0].split('_', 1)[-1] == m.group(2)}, **nest)
        for v in views:
            if v[0] in nest:
                kids.setdefault(nest[v[0]], []).append(v)
        bigs = [i for i, v in enumerate(views) if v[0] not in nest and is_big(v[1])]
        xs = [(v, self.nested(v, ind, linear, kids, linear or chain and L.name.startswith('layout_header_')
                              or row and L.name.startswith(('item_', 'list_item_'))   # a list in a list row: its rows' room
                              or chain and (v[1] or '').endswith('RecyclerView') and i < bigs[-1]))   # a list above another
              for i, v in enumerate(views) if v[0] not in nest]                                 # big view: a strip, its rows' room
        hiding = lambda v: chain and (v[1] or '').split('.')[-1] in self.w.self_hiding   # shown on demand: out of the stack
        line = [(v[0], x) for v, x in xs if chain and v[0] and not v[3] and not hiding(v)
                and not x.lstrip().startswith('<androidx.constraintlayout.widget.Guideline')]
        fills = [n for n, x in line if 'android:layout_height="match_parent"' in x.partition('\n')[0]]
        rows, image = {}, {n for n, x in line if x.lstrip().split(' ', 1)[0].endswith('ImageView')}
        texts = {n for n, x in line if any(x.lstrip().split(' ', 1)[0].endswith(t) for t in TEXTY)}
        line = [n for n, x in line if n not in fills[1:]]
        short = row and len(line) <= 3 and set(line) <= image | texts   # a short list row (a few images and texts): one line
        for n in list(line):   # consecutive images lie side by side in one row, as many rows as they need
            i = line.index(n)
            if (short or n in image) and i and (short or line[i - 1] in image):
                rows[n] = rows.pop(line[i - 1], [line[i - 1]]) + [n]
                del line[i - 1]
        line = [n + '_row' if n in rows else n for n in line]
        in_row = {n: r for r, ns in rows.items() for n in ns}
        m = line.index(fills[0]) if fills else len(line)
        for v, x in xs:   # the views above the first big view stack from the top, those below it from the bottom; it takes the
            c = []        # room between them, 240dp at least on a screen (the window's height) and 360dp elsewhere (a dialog's page
                          # may be as tall as its content); a later big view lies over it (a screen fills one)
            if v[0] in in_row:   # a view in a row is as wide as its content
                x = x.replace('android:layout_width="match_parent"', 'android:layout_width="wrap_content"', 1)
            if v[0] in in_row and v[0] == rows[in_row[v[0]]][0]:   # the row: a Flow of the images, in the stack in their place
                x = '%s<androidx.constraintlayout.helper.widget.Flow android:id="@+id/%s_row" android:layout_width="match_parent" ' \
                    'android:layout_height="wrap_content" app:constraint_referenced_ids="%s" app:flow_wrapMode="chain" ' \
                    'app:flow_horizontalStyle="packed" app:flow_horizontalBias="0"%s/>\n' % (ind, in_row[v[0]], ','.join(rows[in_row[v[0]]]),
                    ' app:flow_horizontalGap="4dp"' * short) + x   # a short row's words apart
                v = (in_row[v[0]] + '_row', None, None, None)
            if hiding(v):   # over the screen's bottom
                c = ['app:layout_constraintBottom_toBottomOf="parent"']
            elif v[0] in fills[1:]:
                c = ['app:layout_constraintTop_toTopOf="@id/%s"' % fills[0], 'app:layout_constraintBottom_toBottomOf="@id/%s"' % fills[0]]
            elif v[0] in line:
                i = line.index(v[0])
                c = ['app:layout_constraintTop_toBottomOf="@id/%s"' % line[i - 1] if i else 'app:layout_constraintTop_toTopOf="parent"'] * (i <= m) + \
                    ['app:layout_constraintBottom_toTopOf="@id/%s"' % line[i + 1] if i + 1 < len(line) else 'app:layout_constraintBottom_toBottomOf="parent"'] * (i >= m) + \
                    ['app:layout_constraintHeight_min="%s"' % ('240dp' if L.name.startswith('activity_') else '360dp'), 'app:layout_constraintVertical_bias="0"'] * (i == m)
            if v[0] in fills:
                x = x.replace('android:layout_height="match_parent"', 'android:layout_height="0dp"', 1)
            if c:
                x = re.sub(r'(/?>\n)', lambda mm: ' %s%s' % (' '.join(c), mm.group(1)), x, count=1)
            out.append(x)
        if wrap:
            out.append('    </%s>\n' % wrap)
        out.append('</%s>\n' % simple_tag(root))
        return ''.join(out)

    # ---------------------------------------------------------------- values
    def values(self):
        w, r, out = self.w, self.w.r, {}
        N = self.N
        res = lambda body: '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(body) + '</resources>\n'
        formatted = set(re.findall(r'getString\(\s*[\w.]*R\.string\.(\w+)\s*,', w.all_text))   # each with one argument
        out['strings'] = res('    <string name="%s">%s</string>\n' % (n, xml_text(STRING_VALUES.get(n, format_value(n) if n in formatted else words(n))))
                             for n in N('string'))
        out['colors'] = res('    <color name="%s">%s</color>\n' % (n, color_value(n)) for n in N('color'))
        out['dimens'] = res('    <dimen name="%s">%s</dimen>\n' % (n, dimen_value(n)) for n in N('dimen'))
        out['ids'] = res('    <item type="id" name="%s"/>\n' % n for n in N('id') if n not in self.defined_ids)
        out['plurals'] = res('    <plurals name="%s">\n        <item quantity="one">%s</item>\n'
                             '        <item quantity="other">%s</item>\n    </plurals>\n' % (n, xml_text(words(n)), xml_text(words(n)))
                             for n in N('plurals'))
        out['arrays'] = res('    <string-array name="%s">\n        <item>%s</item>\n    </string-array>\n' % (n, xml_text(words(n)))
                            for n in N('array'))
        body = []
        for st, attrs in sorted(w.styleables.items() if self.app else ()):
            body.append('    <declare-styleable name="%s">\n' % st)
            body += ['        <attr name="%s" format="%s"/>\n' % a for a in attrs]
            body.append('    </declare-styleable>\n')
        out['attrs'] = res(body)
        out['styles'] = res(self.styles() if self.app else ())
        pub = []
        for t in sorted(r.pins):
            for n, v in sorted(r.pins[t].items(), key=lambda x: x[1]):
                if ((t, n) in r.used) == self.app:
                    pub.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
        for i, a in enumerate(w.attr_pins if self.app else ()):
            pub.append('    <public type="attr" name="%s" id="0x%08x"/>\n' % (a, 0x7f04f000 + i))
        out['public'] = res(pub)
        for k, v in out.items():
            if v.count('\n') > 3 or k in ('strings', 'public'):
                write(os.path.join(self.root, 'values', k + '.xml'), v)

    def styles(self):
        w = self.w
        names = set(w.r.names.get('style', ())) | {'AppTheme'}
        anims = set(w.r.names.get('anim', ()))
        text = '\n'.join(s.text for s in w.code)
        b = ['    <style name="AppTheme" parent="%s">\n' % ('android:Theme.Material.Light.NoActionBar' if self.plain
                                                              else 'Theme.AppCompat.Light.NoActionBar'),
             '        <item name="android:windowBackground">@android:color/white</item>\n    </style>\n',
             '    <style name="AppTheme.Translucent">\n        <item name="android:windowIsTranslucent">true</item>\n'   # Transparent* screens
             '        <item name="android:windowBackground">@android:color/transparent</item>\n    </style>\n']
        for n in sorted(names - {'AppTheme'}):
            win = re.search(r'(setWindowAnimations\(|windowAnimations\s*=\s*)[\w.]*R\.style\.%s\b' % n, text)
            if win or re.search(r'anim', n, re.I):
                ln = n.lower()
                if 'bottom' in ln or 'panel' in ln or 'share' in ln:
                    e, x = 'app_slide_in_bottom', 'app_slide_out_bottom'
                elif 'right' in ln:
                    e, x = 'slide_in_from_right', 'slide_out_from_right'
                else:
                    e, x = None, None
                ea = '@anim/' + e if e in anims else '@android:anim/fade_in'
                xa = '@anim/' + x if x in anims else '@android:anim/fade_out'
                b.append('    <style name="%s">\n        <item name="android:windowEnterAnimation">%s</item>\n'
                         '        <item name="android:windowExitAnimation">%s</item>\n    </style>\n' % (n, ea, xa))
            else:
                parent = 'android:Theme.Material.Dialog' if self.plain else 'Theme.AppCompat.Dialog'
                items = ['android:windowBackground">@android:color/transparent', 'android:windowIsFloating">true',
                         'android:backgroundDimEnabled">true']
                items += ['android:windowNoTitle">true'] if self.plain else ['windowNoTitle">true']
                b.append('    <style name="%s" parent="%s">\n' % (n, parent) +
                         ''.join('        <item name="%s</item>\n' % i for i in items) + '    </style>\n')
        return b

    # ---------------------------------------------------------------- layouts and files
    def layouts(self):
        w = self.w
        for n in sorted(set(self.N('layout')) | (set(w.layouts) if self.app else set())):
            L = w.layouts.get(n) or Layout(n)
            write(os.path.join(self.root, 'layout', n + '.xml'), self.layout(L))

    SELECTOR = re.compile(r'selector|select_|_select|_sel\b|check|switch|radio|tab_|_tab|toggle')
    OVAL = re.compile(r'circle|oval|dot|point|avatar|round')

    def drawables(self):
        w = self.w

        def sh(col, shape, ind='', ns=''):
            return ('%s<shape %sandroid:shape="%s">\n%s    <solid android:color="%s"/>\n'
                    '%s    <size android:width="24dp" android:height="24dp"/>\n%s</shape>\n'
                    % (ind, ns, shape, ind, col, ind, ind))
        for t in ('drawable', 'mipmap'):
            for n in self.N(t):
                shape = 'oval' if self.OVAL.search(n.lower()) else 'rectangle'
                if self.SELECTOR.search(n.lower()) and t == 'drawable':
                    body = '<selector %s>\n' % A
                    for st in ('checked', 'selected'):
                        body += '    <item android:state_%s="true">\n%s    </item>\n' % (st, sh('#FF4081', shape, '        '))
                    body += '    <item>\n%s    </item>\n</selector>\n' % sh('#B0BEC5', shape, '        ')
                else:
                    body = sh(pick(n.lower().split('_')[0] or n), shape, '', A + ' ')
                write(os.path.join(self.root, t, n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body)

    def anims(self):
        for n in self.N('anim'):
            ln = n.lower()
            ns = A
            if 'rotate' in ln or 'swing' in ln:
                body = '<rotate %s android:duration="1000" android:fromDegrees="0" android:toDegrees="360" ' \
                       'android:pivotX="50%%" android:pivotY="50%%" android:repeatCount="infinite"/>' % ns
            elif 'scale' in ln or 'amplify' in ln or 'jump' in ln or 'number' in ln:
                body = '<scale %s android:duration="300" android:fromXScale="0.5" android:toXScale="1" ' \
                       'android:fromYScale="0.5" android:toYScale="1" android:pivotX="50%%" android:pivotY="50%%"/>' % ns
            elif any(d in ln for d in ('bottom', 'left', 'right', 'up', 'down')) and 'alpha' not in ln:
                out = 'out' in ln or 'exit' in ln
                axis = 'Y' if any(d in ln for d in ('bottom', 'up', 'down')) else 'X'
                edge = '-100%' if ('left' in ln or 'up' in ln) else '100%'
                a, b = ('0', edge) if out else (edge, '0')
                body = '<translate %s android:duration="300" android:from%sDelta="%s" android:to%sDelta="%s"/>' % (ns, axis, a, axis, b)
            else:
                out = 'out' in ln or 'exit' in ln or 'unchanged' in ln
                body = '<alpha %s android:duration="300" android:fromAlpha="%s" android:toAlpha="%s"/>' % (
                    ns, '1' if out else '0', '1')
            write(os.path.join(self.root, 'anim', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')

    def others(self):
        w = self.w
        for n in self.N('raw'):
            write(os.path.join(self.root, 'raw', n), '')
        if self.app and 'AWSConfiguration(' in w.all_text:   # what AWSConfiguration(context) reads: no real keys
            write(os.path.join(self.root, 'raw', 'awsconfiguration.json'), '{"S3TransferUtility": {"Default": {"Bucket": '
                  '"pictures", "Region": "eu-central-1", "AccessKey": "local", "SecretKey": "local"}}}\n')
        for n in self.N('menu'):
            write(os.path.join(self.root, 'menu', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<menu %s/>\n' % A)
        for n in self.N('xml'):
            write(os.path.join(self.root, 'xml', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<paths>\n'
                  '    <files-path name="files" path="."/>\n    <cache-path name="cache" path="."/>\n'
                  '    <external-path name="external" path="."/>\n</paths>\n')

    def assets(self):
        names = set()
        for s in self.w.code:
            if os.path.join('stubs', 'server', '') in s.path:   # the server stand-in's own files are not the app's
                continue
            for m in re.finditer(r'"([\w][\w/.-]*\.(?:mp4|pag|svga|ttf|otf))"', s.text, re.I):
                if '://' not in m.group(1):
                    names.add(m.group(1))
        for n in sorted(names):
            if n.lower().endswith(('.ttf', '.otf')) and os.path.exists(FONT):   # a font the code loads: one this machine has
                os.makedirs(os.path.dirname(os.path.join(ASSETS, n)), exist_ok=True)
                shutil.copyfile(FONT, os.path.join(ASSETS, n))
            else:
                write(os.path.join(ASSETS, n), '')
        return names

    def manifest(self):
        w = self.w
        sup, abstract, pkg = {}, set(), {}
        for s in w.srcs:
            for m in re.finditer(r'((?:abstract|open|public|private|final|static|internal|data|inner|\s)*)class\s+(\w+)'
                                 r'(?:\s*<[^{]*?>)?\s*(?:\([^{]*?\))?\s*(?:extends\s+([\w.]+)|:\s*([\w.]+)\s*(?:<[^{(]*?>)?\s*\()', s.text):
                n = m.group(2)
                sup.setdefault(n, (m.group(3) or m.group(4)).split('.')[-1])
                pkg.setdefault(n, s.pkg)
                if 'abstract' in m.group(1):
                    abstract.add(n)

        def kind(n, d=0):
            if n in ('Activity', 'AppCompatActivity', 'FragmentActivity', 'ComponentActivity'):
                return 'activity'
            if n in ('Service', 'IntentService', 'JobIntentService', 'JobService', 'LifecycleService'):
                return 'service'
            if n == 'BroadcastReceiver':
                return 'receiver'
            if n in sup and d < 20:
                return kind(sup[n], d + 1)
            if n.endswith('Activity') and n not in sup:
                return 'activity'
            return None
        comps = {'activity': [], 'service': [], 'receiver': []}
        for n in sorted(sup):
            k = kind(n)
            if k and n not in abstract and n not in ('Activity',):
                comps[k].append(pkg[n] + '.' + n)
        text = '\n'.join(s.text for s in w.code)
        perms = set(re.findall(r'Manifest\.permission\.([A-Z_]+)', text)) | set(re.findall(r'"android\.permission\.([A-Z_]+)"', text))
        perms |= {'INTERNET', 'ACCESS_NETWORK_STATE'}
        if 'startForeground' in text:
            perms.add('FOREGROUND_SERVICE')
        launcher = APP_PKG + '.ui.launch.SplashActivity'
        out = ['<?xml version="1.0" encoding="utf-8"?>\n<manifest %s\n    package="%s" android:versionCode="1" android:versionName="1.0">\n\n' % (A, APP_PKG),
               '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34"/>\n\n']
        out += ['    <uses-permission android:name="android.permission.%s"/>\n' % p for p in sorted(perms)]
        out.append('\n    <application\n        android:name="%s.ChatApplication"\n        android:label="@string/app_name"\n'
                   '        android:icon="@mipmap/ic_launcher"\n        android:theme="@style/AppTheme"\n'
                   '        android:allowBackup="false" android:supportsRtl="true">\n' % APP_PKG)
        for a in comps['activity']:
            if a == launcher:
                out.append('        <activity android:name="%s" android:exported="true">\n            <intent-filter>\n'
                           '                <action android:name="android.intent.action.MAIN"/>\n'
                           '                <category android:name="android.intent.category.LAUNCHER"/>\n'
                           '            </intent-filter>\n        </activity>\n' % a)
            else:
                theme = ' android:theme="@style/AppTheme.Translucent"' if '.Transparent' in a else ''
                out.append('        <activity android:name="%s" android:exported="false"%s/>\n' % (a, theme))
        if 'FacebookSdk.sdkInitialize' in text:   # the SDK reads its app id and client token from the manifest
            out += ['        <meta-data android:name="com.facebook.sdk.%s" android:value="@string/%s"/>\n' % kv
                    for kv in (('ApplicationId', 'facebook_app_id'), ('ClientToken', 'facebook_client_token'))]
        if 'LoginManager.getInstance().logIn' in text:   # what facebook-common's manifest merges in: the login screens
            out += ['        <activity android:name="com.facebook.%s"/>\n' % a for a in ('FacebookActivity', 'CustomTabMainActivity')]
        if 'GoogleSignIn' in text:   # what play-services-basement's manifest merges in
            out.append('        <meta-data android:name="com.google.android.gms.version" android:value="@integer/google_play_services_version"/>\n')
        out += ['        <service android:name="%s" android:exported="false"/>\n' % a for a in comps['service']]
        out += ['        <receiver android:name="%s" android:exported="false"/>\n' % a for a in comps['receiver']]
        out.append('    </application>\n</manifest>\n')
        write(MANIFEST, ''.join(out))
        return comps


def main():
    plain = '--plain' in sys.argv
    w = World()
    w.scan()
    w.scan_code_layouts()
    w.scan_styleables()
    w.own_background = {s.name for s in w.code if 'getBackground().mutate()' in s.text}   # views that change it
    w.self_hiding = {s.name for s in w.code if re.search(r'(?<![.\w])setVisibility\(\s*(?:View\.)?GONE\s*\)|\bdisappearVisible\(\s*this\s*,\s*false', s.text)}   # views that hide themselves: shown on demand
    for t in ('app_name',):
        w.r.add('string', t)
    w.r.add('mipmap', 'ic_launcher')
    if 'FacebookSdk.sdkInitialize' in w.all_text:   # the manifest names them
        for t in ('facebook_app_id', 'facebook_client_token'):
            w.r.add('string', t)
    w.r.drop_unused({v for _, v, _ in w.literals})
    global RES, PINNED, ASSETS, MANIFEST
    final = (RES, PINNED, ASSETS, MANIFEST)   # written beside, then swapped in, so a build never sees half
    RES, PINNED, ASSETS, MANIFEST = (x + '.new' for x in final)
    for d in (RES, PINNED, ASSETS):
        shutil.rmtree(d, ignore_errors=True)
    for root, app in ((RES, True), (PINNED, False)):
        wr = Writer(w, plain, root, app)
        wr.layouts()
        wr.values()
        wr.drawables()
        wr.anims()
        wr.others()
    assets = wr.assets()
    comps = wr.manifest()
    for new, old in zip((RES, PINNED, ASSETS, MANIFEST), final):
        if os.path.isdir(old):
            shutil.rmtree(old)
        os.replace(new, old)
    print('gen-res: %d layouts, %s, %d styleables, %d pinned ids, %d assets, %d activities, %d services, %d receivers' % (
        len(set(w.r.names.get('layout', ())) | set(w.layouts)),
        ', '.join('%s %d' % (t, len(v)) for t, v in sorted(w.r.names.items()) if t != 'layout'),
        len(w.styleables), sum(len(v) for v in w.r.pins.values()) + len(w.attr_pins), len(assets),
        len(comps['activity']), len(comps['service']), len(comps['receiver'])))


if __name__ == '__main__':
    main()
