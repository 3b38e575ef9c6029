# Stand-in for the app's backend: every URLConstants name at POST /api/NAME, files at GET /files/, /templates/.
"""Run: python3 stubs/server/server.py --port 18080   (binds 127.0.0.1; state is in memory, seeded from data/)."""
import argparse, base64, csv, datetime, html, io, json, os, random, re, secrets, sys, tempfile, threading, time, zipfile
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse
from xml.etree import ElementTree

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data")
SEED = json.load(open(os.path.join(DATA, "seed.json"), encoding="utf-8"))
RULES = json.load(open(os.path.join(DATA, "rules.json"), encoding="utf-8"))["rules"]
LK = SEED["lookups"]
UPLOADS = tempfile.mkdtemp(prefix="stub-uploads-")
LEVEL_NAMES = {"1": "高风险", "2": "中风险", "3": "低风险"}
STAFF_FIELDS = ["id", "name", "departmentId", "departmentName", "position", "phone", "age", "nativePlace", "currentResidence",
                "idNumber", "idFrontImage", "idReverseImage", "highestEducation", "highestEducationName", "university", "major",
                "educationImage", "employmentDate", "role", "roleName", "gender", "nationality", "dutyStatus", "dutyStatusName",
                "laborRelations", "laborRelationsName", "laborDetails", "laborDetailsName", "staffRemark", "bankCard",
                "emergencyContact1", "contact1", "emergencyContact2", "contact2"]
EDITABLE = [f for f in STAFF_FIELDS if f != "id" and not f.endswith("Name")]
PUBLIC = {"sendLoginNoByPhone", "verificationCode", "handleLoginMobile", "forgetSms", "forgetSub", "communal",
          "getCommonalityInfo", "updateVersion"}
LOCK = threading.Lock()


class Refuse(Exception):
    def __init__(self, msg, code=400):
        super().__init__(msg)
        self.code, self.msg = code, msg


def s(v):  # loose string form of a JSON value: 1, 1.0 and "1" all give "1"
    if v is None:
        return ""
    if isinstance(v, float) and v.is_integer():
        v = int(v)
    return str(v).strip()


def now_str(ms=None):
    return time.strftime("%Y-%m-%d %H:%M:%S", time.localtime((ms or time.time() * 1000) / 1000))


def name_of(kind, ident, key="name"):
    return next((x[key] for x in LK[kind] if x["id"] == s(ident)), "")


def id_of(kind, value, key="name"):  # accept an id or a display name ("在职" for a new filing)
    value = s(value)
    for x in LK[kind]:
        if value in (x["id"], x[key]):
            return x["id"]
    return value


class State:
    def __init__(self):
        self.companies = {c["id"]: dict(c) for c in SEED["companies"]}
        self.users = {u["id"]: dict(u) for u in SEED["users"]}
        self.depts = {}
        for d in SEED["departments"]:
            self.depts[d["id"]] = dict(d, createTime=now_str(), departmentDesc="", departmentHead="", departmentPhone="", status=1)
        self.staff = {}
        for x in SEED["staff"]:
            rec = {f: s(x.get(f, "")) for f in EDITABLE}
            rec.update(id=x["id"], companyId=x["companyId"], audit=x.get("audit", "0"), resignDate=x.get("resignDate", ""),
                       createTime=now_str())
            self.staff[rec["id"]] = rec
        self.tokens, self.sms, self.risks, self.messages, self.files = {}, {}, {}, [], {}
        self.complaints = [dict(c) for c in SEED.get("complaints", [])]  # replies (feedback*) come only from here
        self.next = 1000
        for x in self.staff.values():
            self.assess(x)

    def new_id(self):
        self.next += 1
        return str(self.next)

    # ---- accounts -------------------------------------------------------
    def user_by_mobile(self, mobile):
        return next((u for u in self.users.values() if u["mobile"] == mobile), None)

    def issue_token(self, user):
        tok = secrets.token_hex(16)
        self.tokens[tok] = user["id"]
        return tok

    def send_sms(self, purpose, mobile):
        if not re.fullmatch(r"1\d{10}", mobile):
            raise Refuse("请输入正确的手机号")
        code = "%06d" % random.randint(0, 999999)
        self.sms[(purpose, mobile)] = (code, time.time() + 300)
        print("SMS %s %s" % (mobile, code), flush=True)

    def check_sms(self, purpose, mobile, code, consume=True):
        got = self.sms.get((purpose, mobile))
        if not got or got[1] < time.time() or got[0] != code:
            return False
        if consume:
            del self.sms[(purpose, mobile)]
        return True

    # ---- departments ----------------------------------------------------
    def dept(self, did, user):
        d = self.depts.get(s(did))
        if not d or d["companyId"] != user["companyId"]:
            raise Refuse("部门不存在")
        return d

    def dept_view(self, d, deep=True):
        kids = [x for x in self.depts.values() if x["topId"] == d["id"]]
        count = sum(1 for x in self.staff.values() if x["departmentId"] == d["id"] and x["audit"] == "0" and x["dutyStatus"] != "2")
        v = {k: d[k] for k in ("id", "companyId", "topId", "departmentName", "createTime", "departmentDesc", "departmentHead",
                               "departmentPhone", "status")}
        v.update(staffCount=str(count), children=[self.dept_view(k) for k in kids] if deep else [])
        return v

    def dept_order(self, company, top="0"):  # departments depth-first, parents before children
        out = []
        for d in self.depts.values():
            if d["companyId"] == company and d["topId"] == top:
                out += [d] + self.dept_order(company, d["id"])
        return out

    # ---- staff ----------------------------------------------------------
    def staff_of(self, sid, user, approved=True):
        x = self.staff.get(s(sid))
        if not x or x["companyId"] != user["companyId"] or (approved and x["audit"] != "0"):
            raise Refuse("员工不存在")
        return x

    def staff_view(self, x):
        v = {f: x.get(f, "") for f in STAFF_FIELDS}
        d = self.depts.get(x["departmentId"])
        v.update(departmentName=d["departmentName"] if d else x.get("departmentName", ""),
                 highestEducationName=name_of("highestEducation", x["highestEducation"]),
                 roleName=name_of("role", x["role"]), dutyStatusName=name_of("dutyStatus", x["dutyStatus"]),
                 laborRelationsName=name_of("laborRelations", x["laborRelations"]),
                 laborDetailsName=name_of("laborStatus", x["laborDetails"], "statusName"))
        return v

    # ---- risks: worked out from the staff record by rules.json ----------
    def matches(self, cond, v):
        if "all" in cond:
            return all(self.matches(c, v) for c in cond["all"])
        if "any" in cond:
            return any(self.matches(c, v) for c in cond["any"])
        val, op, want = s(v.get(cond["field"], "")), cond["op"], cond.get("value")
        if op == "empty":
            return val == ""
        if op == "eq":
            return val == s(want)
        if op == "ne":
            return val != s(want)
        if op == "in":
            return val in [s(w) for w in want]
        try:
            if op == "lt":
                return float(val) < want
            if op == "gt":
                return float(val) > want
            if op == "days_ago_gt":
                y, m, d = (int(p) for p in re.split(r"\D+", val)[:3])
                return (datetime.date.today() - datetime.date(y, m, d)).days > want
        except (ValueError, TypeError):
            return False
        raise ValueError("unknown op " + op)

    def assess(self, x):
        """Opens a record for each rule the staff record now meets; drops pending ones it no longer meets.
        Returns the names of the new records."""
        if x["audit"] != "0":
            return []
        v, new = self.staff_view(x), []
        mine = {r["ruleId"]: r for r in self.risks.values() if r["staffId"] == x["id"]}
        for rule in RULES:
            hit = rule.get("position", "") in v["position"] and self.matches(rule.get("when", {"all": []}), v)
            old = mine.get(rule["id"])
            if hit and not old:
                rid = self.new_id()
                self.risks[rid] = dict(id=rid, staffId=x["id"], companyId=x["companyId"], ruleId=rule["id"],
                                       riskLevel=s(rule["level"]), levelName=LEVEL_NAMES[s(rule["level"])], riskName=rule["name"],
                                       riskRemark=rule["remark"], template=rule.get("template", ""), status="1", reason="",
                                       handleType="", filePath="", imgPath="", handleTime=0, handlePersonName="",
                                       createTime=now_str())
                new.append(rule["name"])
            elif not hit and old and old["status"] == "1":
                del self.risks[old["id"]]
        return new

    def pending(self, company, staff_id=None, level=0):
        return [r for r in self.risks.values() if r["companyId"] == company and r["status"] == "1"
                and (staff_id is None or r["staffId"] == staff_id) and (not level or r["riskLevel"] == s(level))]


def page(items, p):  # page/size or page/limit, when sent
    size = int(float(s(p.get("size") or p.get("limit") or 0) or 0))
    if size <= 0:
        return items
    n = max(int(float(s(p.get("page") or 1))), 1)
    return items[(n - 1) * size:n * size]


ST = None  # the State, made in main()


# ---- endpoints: each takes (params, user, base_url) and returns data ------
def sendLoginNoByPhone(p, u, base):
    ST.send_sms("login", s(p.get("mobile")))
    return ""


def verificationCode(p, u, base):
    mobile, code = s(p.get("mobile")), s(p.get("code"))
    user = ST.user_by_mobile(mobile)
    if not code:
        raise Refuse("请输入密码或验证码")
    if not user:  # a number with no account, proven by its SMS code, goes on to registration (state 2)
        if ST.check_sms("login", mobile, code, consume=False):
            return {"token": "", "state": 2}
        raise Refuse("该手机号未注册")
    # type "1" puts the password in code, "2" the SMS code; the app can send an SMS code with "1", so accept either there
    ok = ST.check_sms("login", mobile, code) or (s(p.get("type")) != "2" and code == user["password"])
    if not ok:
        raise Refuse("验证码错误或已过期" if s(p.get("type")) == "2" else "账号或密码错误")
    return {"token": ST.issue_token(user), "state": 1}


def handleLoginMobile(p, u, base):
    mobile, pwd, cname = s(p.get("mobile")), s(p.get("password")), s(p.get("companyName"))
    if not re.fullmatch(r"1\d{10}", mobile):
        raise Refuse("请输入正确的手机号")
    if ST.user_by_mobile(mobile):
        raise Refuse("该手机号已注册")
    if pwd and not 6 <= len(pwd) <= 20:  # an account registered by SMS code has no password
        raise Refuse("密码长度为6-20位")
    if not cname:
        raise Refuse("请输入公司名称")
    code = s(p.get("code") or p.get("smsCode"))  # the app does not send it; a code sent to the number must be outstanding
    if code and not ST.check_sms("login", mobile, code) or not code and ("login", mobile) not in ST.sms:
        raise Refuse("请先获取短信验证码" if not code else "验证码错误或已过期")
    ST.sms.pop(("login", mobile), None)
    comp = next((c for c in ST.companies.values() if c["name"] == cname), None)
    if not comp:  # a new company, or join the one of that name
        cid = ST.new_id()
        comp = ST.companies[cid] = {"id": cid, "name": cname}
    uid = ST.new_id()
    ST.users[uid] = dict(id=uid, mobile=mobile, password=pwd, nickname=s(p.get("nickname")) or mobile[-4:],
                         type="老板" if s(p.get("type")) == "2" else "人事", companyId=comp["id"], profilePicture="")
    return ST.issue_token(ST.users[uid])


def forgetSms(p, u, base):
    phone = s(p.get("phone"))
    if not ST.user_by_mobile(phone):
        raise Refuse("该手机号未注册")
    ST.send_sms("forget", phone)
    return ""


def forgetSub(p, u, base):
    phone, code, pwd = s(p.get("phone")), s(p.get("smsCode")), s(p.get("password"))
    user = ST.user_by_mobile(phone)
    if not user:
        raise Refuse("该手机号未注册")
    if not 6 <= len(pwd) <= 20:
        raise Refuse("密码长度为6-20位")
    # the reset screen asks for its code through sendLoginNoByPhone, the older one through forgetSms
    if not (ST.check_sms("forget", phone, code) or ST.check_sms("login", phone, code)):
        raise Refuse("验证码错误或已过期")
    user["password"] = pwd
    for t in [t for t, uid in ST.tokens.items() if uid == user["id"]]:
        del ST.tokens[t]
    return ""


def getMember(p, u, base):
    c = ST.companies.get(u["companyId"], {})
    return dict(companyId=u["companyId"], companyName=c.get("name", ""), id=u["id"], mobile=u["mobile"], type=u["type"],
                nickname=u["nickname"], profilePicture=u["profilePicture"], token=u["_token"])


def updateUserlnfo(p, u, base):
    if "nickname" in p:
        if not s(p["nickname"]):
            raise Refuse("昵称不能为空")
        u["nickname"] = s(p["nickname"])
    if "head" in p:
        u["profilePicture"] = s(p["head"])
    return ""


def modifyRole(p, u, base):
    u["type"] = "老板" if u["type"] == "人事" else "人事"
    return ""


def accountCancel(p, u, base):
    del ST.users[u["id"]]
    for t in [t for t, uid in ST.tokens.items() if uid == u["id"]]:
        del ST.tokens[t]
    return ""


def communal(p, u, base):
    name = s(p.get("type"))
    path = os.path.join(DATA, "agreements", name + ".html")
    if not re.fullmatch(r"\w+", name) or not os.path.isfile(path):
        raise Refuse("没有该协议")
    return open(path, encoding="utf-8").read()


def getCommonalityInfo(p, u, base):
    return communal({"type": p.get("type") or "user_protocol"}, u, base)


def updateVersion(p, u, base):
    v = SEED["version"]
    return {"appVersion": v["appVersion"], "versionCode": v["versionCode"], "filePath": base + "/templates/" + v["file"]}


def getEmployeeCodeUrl(p, u, base):
    return {"codeUrl": base + SEED["signupUrl"], "token": u["_token"]}


def company_of(p, u):
    cid = s(p.get("companyId"))
    if cid and cid != u["companyId"]:
        raise Refuse("无权查看该公司")
    return u["companyId"]


def getDepartmentList(p, u, base):
    cid = company_of(p, u)
    return [ST.dept_view(d) for d in ST.depts.values() if d["companyId"] == cid and d["topId"] == "0"]


def searchaDepartment(p, u, base):
    top = s(p.get("topId")) or "0"
    if top != "0":
        ST.dept(top, u)
    return [ST.dept_view(d) for d in ST.depts.values() if d["companyId"] == u["companyId"] and d["topId"] == top]


def handleDepartment(p, u, base):
    name, did, top = s(p.get("departmentName")), s(p.get("departmentId")), s(p.get("topId")) or "0"
    if not name:
        raise Refuse("请输入部门名称")
    if did in ("", "0"):  # add
        if top != "0":
            ST.dept(top, u)
        parent = top
    else:
        parent = ST.dept(did, u)["topId"]
    if any(d["companyId"] == u["companyId"] and d["topId"] == parent and d["departmentName"] == name and d["id"] != did
           for d in ST.depts.values()):
        raise Refuse("同级已有该部门")
    if did in ("", "0"):
        did = ST.new_id()
        ST.depts[did] = dict(id=did, companyId=u["companyId"], topId=parent, departmentName=name, createTime=now_str(),
                             departmentDesc="", departmentHead="", departmentPhone="", status=1)
    else:
        ST.depts[did]["departmentName"] = name
    return did


def delDepartment(p, u, base):
    d = ST.dept(p.get("departmentId"), u)
    if any(x["topId"] == d["id"] for x in ST.depts.values()):
        raise Refuse("请先删除下级部门")
    if any(x["departmentId"] == d["id"] and x["dutyStatus"] != "2" for x in ST.staff.values()):
        raise Refuse("该部门下还有在职员工")
    for x in ST.staff.values():
        if x["departmentId"] == d["id"]:
            x["departmentName"] = d["departmentName"]
    del ST.depts[d["id"]]
    return ""


def duty_match(x, duty, name=""):
    duty = s(duty) or "1"
    return (x["audit"] == "0" and (x["dutyStatus"] == "2") == (duty == "2")
            and (not name or name in x["name"] or name in x["phone"]))


def getStaffDepartList(p, u, base):
    cid, duty, name = company_of(p, u), p.get("dutyStatus"), s(p.get("staffName"))
    staff = [x for x in ST.staff.values() if x["companyId"] == cid and duty_match(x, duty, name)]
    out = [{"id": d["id"], "departmentName": d["departmentName"],
            "staffCount": str(sum(1 for x in staff if x["departmentId"] == d["id"]))} for d in ST.dept_order(cid)]
    loose = sum(1 for x in staff if x["departmentId"] not in ST.depts)
    if loose:
        out.append({"id": "0", "departmentName": "未分配部门", "staffCount": str(loose)})
    return [r for r in out if not name or r["staffCount"] != "0"]


def getStaffListByDepartId(p, u, base):
    did = s(p.get("departmentId"))
    if did != "0":
        ST.dept(did, u)
    rows = [x for x in ST.staff.values() if x["companyId"] == u["companyId"]
            and (x["departmentId"] == did or did == "0" and x["departmentId"] not in ST.depts)
            and duty_match(x, p.get("dutyStatus"), s(p.get("staffName")))]
    return page([{k: x[k] for k in ("id", "name", "phone", "position")} for x in rows], p)


def fuzzySearchStaff(p, u, base):
    rows = [x for x in ST.staff.values() if x["companyId"] == u["companyId"]
            and duty_match(x, p.get("dutyStatus"), s(p.get("staffName")))]
    return [dict(id=int(x["id"]), name=x["name"], phone=x["phone"], position=x["position"], resignDate=x["resignDate"])
            for x in rows]


def isHaveStaffByCompanyId(p, u, base):
    cid = company_of(p, u)
    return 1 if any(x["companyId"] == cid and duty_match(x, "1") for x in ST.staff.values()) else 0


def lookup(kind):
    return lambda p, u, base: [{"id": x["id"], "name": x["name"]} for x in LK[kind]]


highestEducationList, dutyStatusList, roleList, laborRelationsList = (lookup(k) for k in
                                                                      ("highestEducation", "dutyStatus", "role", "laborRelations"))


def getLaborStatusList(p, u, base):
    lid = s(p.get("laborId"))
    return [{"id": x["id"], "statusName": x["statusName"]} for x in LK["laborStatus"] if x["laborId"] in (lid, "*")]


def getStaffDetail(p, u, base):
    return ST.staff_view(ST.staff_of(p.get("staffId"), u, approved=False))


def check_staff_values(rec, u):
    if not rec["name"]:
        raise Refuse("请输入员工姓名")
    if not re.fullmatch(r"1\d{10}", rec["phone"]):
        raise Refuse("请输入正确的手机号")
    if rec["departmentId"] not in ("", "0"):
        ST.dept(rec["departmentId"], u)
    if rec["age"] and not rec["age"].isdigit():
        raise Refuse("年龄须为数字")
    rec["dutyStatus"] = id_of("dutyStatus", rec["dutyStatus"]) or "1"
    for kind in ("highestEducation", "role", "laborRelations"):
        rec[kind] = id_of(kind, rec[kind])
    rec["laborDetails"] = id_of("laborStatus", rec["laborDetails"], "statusName")


def updateStaff(p, u, base):
    sid = s(p.get("staffId"))
    if sid in ("", "0"):
        rec = {f: s(p.get(f, "")) for f in EDITABLE}
        check_staff_values(rec, u)
        rec.update(id=ST.new_id(), companyId=u["companyId"], audit="0", resignDate="", createTime=now_str())
        if rec["dutyStatus"] == "2":
            rec["resignDate"] = time.strftime("%Y-%m-%d")
        ST.staff[rec["id"]] = rec
    else:
        old = ST.staff_of(sid, u, approved=False)
        rec = dict(old, **{f: s(p[f]) for f in EDITABLE if f in p})
        check_staff_values(rec, u)
        if rec["dutyStatus"] == "2" and old["dutyStatus"] != "2":
            rec["resignDate"] = time.strftime("%Y-%m-%d")
        old.update(rec)
        rec = old
    ST.assess(rec)
    return rec["id"]


def read_sheet(path):  # rows of an uploaded .xlsx (first sheet) or .csv
    if zipfile.is_zipfile(path):
        z, ns = zipfile.ZipFile(path), "{http://schemas.openxmlformats.org/spreadsheetml/2006/main}"
        shared = []
        if "xl/sharedStrings.xml" in z.namelist():
            shared = ["".join(t.text or "" for t in si.iter(ns + "t"))
                      for si in ElementTree.fromstring(z.read("xl/sharedStrings.xml")).iter(ns + "si")]
        sheet = sorted(n for n in z.namelist() if n.startswith("xl/worksheets/sheet"))[0]
        rows = []
        for row in ElementTree.fromstring(z.read(sheet)).iter(ns + "row"):
            cells = {}
            for c in row.iter(ns + "c"):
                col = sum((ord(ch) - 64) * 26 ** i for i, ch in enumerate(reversed(re.sub(r"\d", "", c.get("r")))))
                v = c.find(ns + "v")
                text = "".join(t.text or "" for t in c.iter(ns + "t")) if c.get("t") == "inlineStr" else (v.text if v is not None else "")
                cells[col] = shared[int(text)] if c.get("t") == "s" else s(float(text)) if re.fullmatch(r"\d+\.0+", text or "") else text or ""
            rows.append([cells.get(i, "") for i in range(1, max(cells, default=0) + 1)])
        return rows
    raw = open(path, "rb").read()
    for enc in ("utf-8-sig", "gbk"):
        try:
            return list(csv.reader(io.StringIO(raw.decode(enc))))
        except UnicodeDecodeError:
            pass
    raise Refuse("无法读取该文件")


def excelTest(p, u, base):
    cid, name = company_of(p, u), unquote(urlparse(s(p.get("excel"))).path.rsplit("/", 1)[-1])
    path = ST.files.get(name)
    if not path:
        raise Refuse("请先上传Excel文件")
    try:
        rows = read_sheet(path)
    except (zipfile.BadZipFile, ElementTree.ParseError, IndexError, KeyError, ValueError):
        raise Refuse("无法读取该文件")
    cols = SEED["importTemplate"]["columns"]
    keys = ["name", "phone", "departmentName", "position", "gender", "age", "idNumber", "employmentDate", "nationality",
            "nativePlace", "currentResidence"]
    if not rows or [c.strip() for c in rows[0][:2]] != cols[:2]:
        raise Refuse("文件格式与模板不符")
    head = [c.strip() for c in rows[0]]
    made = []
    for n, row in enumerate(rows[1:], 2):
        vals = {keys[cols.index(h)]: s(row[i]) if i < len(row) else "" for i, h in enumerate(head) if h in cols}
        if not vals.get("name"):
            continue
        dname = vals.pop("departmentName", "")
        dept = next((d for d in ST.depts.values() if d["companyId"] == cid and d["departmentName"] == dname), None)
        if dname and not dept:
            raise Refuse("第%d行：部门“%s”不存在" % (n, dname))
        rec = {f: vals.get(f, "") for f in EDITABLE}
        rec.update(departmentId=dept["id"] if dept else "", dutyStatus="1")
        try:
            check_staff_values(rec, u)
        except Refuse as e:
            raise Refuse("第%d行：%s" % (n, e.msg))
        made.append(rec)
    if not made:
        raise Refuse("文件中没有员工数据")
    for rec in made:
        rec.update(id=ST.new_id(), companyId=cid, audit="0", resignDate="", createTime=now_str())
        ST.staff[rec["id"]] = rec
        ST.assess(rec)
    return len(made)


def delStaff(p, u, base):
    x = ST.staff_of(p.get("staffId"), u, approved=False)
    del ST.staff[x["id"]]
    for rid in [r["id"] for r in ST.risks.values() if r["staffId"] == x["id"]]:
        del ST.risks[rid]
    return ""


def staffDepart(p, u, base):
    x = ST.staff_of(p.get("staffId"), u)
    if x["dutyStatus"] == "2":
        raise Refuse("该员工已离职")
    x.update(dutyStatus="2", resignDate=time.strftime("%Y-%m-%d"))
    ST.assess(x)
    return ""


def updateLaborRelations(p, u, base):
    x = ST.staff_of(p.get("staffId"), u)
    lid, sid = s(p.get("laborId")), s(p.get("laborStatusId"))
    lid = x["laborRelations"] if lid in ("", "0") else lid  # "0": keep the current relation (the resign button)
    if not name_of("laborRelations", lid):
        raise Refuse("请选择劳动关系")
    status = next((st for st in LK["laborStatus"] if st["id"] == sid and st["laborId"] in (lid, "*")), None)
    if not status:
        raise Refuse("该劳动关系下没有此劳动状态")
    x.update(laborRelations=lid, laborDetails=sid)
    return {"riskName": ST.assess(x)}


def staffBecomeWorker(p, u, base):
    x = ST.staff_of(p.get("staffId"), u)
    if x["dutyStatus"] not in ("4", "12"):
        raise Refuse("该员工不在试用期或实习期")
    rule = SEED["becomeWorker"]
    x["dutyStatus"] = rule["dutyStatus"]
    x["laborDetails"] = rule["laborDetails"].get(x["laborRelations"], x["laborDetails"])
    return {"riskName": ST.assess(x)}


def staffTransferPosition(p, u, base):
    if not s(p.get("staffId")):
        raise Refuse("请选择要调岗的员工")
    x = ST.staff_of(p.get("staffId"), u)
    if x["dutyStatus"] == "2":
        raise Refuse("离职员工不能调岗")
    d = ST.dept(p.get("departmentId"), u)
    x.update(departmentId=d["id"], position=s(p.get("position")) or x["position"])
    ST.assess(x)
    return ""


def getAuditCount(p, u, base):
    cid = company_of(p, u)
    return sum(1 for x in ST.staff.values() if x["companyId"] == cid and x["audit"] == "1")


def getAuditStaffList(p, u, base):
    cid = company_of(p, u)
    return [dict(id=x["id"], name=x["name"], phone=x["phone"], position=x["position"], rejectStatus=x["audit"])
            for x in ST.staff.values() if x["companyId"] == cid and x["audit"] in ("1", "2")]


def setStaffAudit(p, u, base):
    x, verdict = ST.staff_of(p.get("staffId"), u, approved=False), s(p.get("rejectStatus"))
    if x["audit"] != "1":
        raise Refuse("该员工不在待审核状态")
    if verdict not in ("1", "2"):
        raise Refuse("审核结果无效")
    x["audit"] = "0" if verdict == "1" else "2"
    ST.assess(x)
    return ""


def getStaffRiskList(p, u, base):
    cid, level, q = company_of(p, u), int(float(s(p.get("riskLevel")) or 0)), s(p.get("namePhone"))
    rows = []
    for x in ST.staff.values():
        n = len(ST.pending(cid, x["id"], level))
        if n and x["companyId"] == cid and (not q or q in x["name"] or q in x["phone"]):
            rows.append(dict(staffId=int(x["id"]), name=x["name"], position=x["position"], phone=x["phone"], riskCount=n,
                             laborStatus=name_of("laborStatus", x["laborDetails"], "statusName"), dutyStatus=x["dutyStatus"]))
    return page(sorted(rows, key=lambda r: -r["riskCount"]), p)


def getStaffRiskCount(p, u, base):
    x = ST.staff_of(p.get("staffId"), u)
    mine = ST.pending(u["companyId"], x["id"])
    return [{"name": LEVEL_NAMES[lv], "count": str(sum(1 for r in mine if r["riskLevel"] == lv))} for lv in "123"] + \
           [{"name": "风险总数", "count": str(len(mine))}]


def staffRiskListById(p, u, base):
    x = ST.staff_of(p.get("staffId"), u)
    level, status = s(p.get("riskLevel")) or "0", s(p.get("status")) or "1"
    rows = [r for r in ST.risks.values() if r["staffId"] == x["id"] and (level == "0" or r["riskLevel"] == level)
            and (r["status"] == "1") == (status == "1")]
    rows.sort(key=lambda r: (r["riskLevel"], int(r["id"])))
    return page([dict(id=r["id"], levelName=r["levelName"], riskLevel=r["riskLevel"], riskName=r["riskName"],
                      riskRemark=r["riskRemark"], staffId=r["staffId"], status=r["status"], riskPosition=i)
                 for i, r in enumerate(rows)], p)


def risk_of(rid, u):
    r = ST.risks.get(s(rid))
    if not r or r["companyId"] != u["companyId"]:
        raise Refuse("风险记录不存在")
    return r


def staffRiskIgnore(p, u, base):
    r = risk_of(p.get("recordId"), u)
    if s(p.get("staffId")) and s(p.get("staffId")) != r["staffId"]:
        raise Refuse("风险记录不属于该员工")
    if r["status"] != "1":
        raise Refuse("该风险点已处理")
    r.update(status="3", reason=s(p.get("reason")), handleTime=int(time.time() * 1000), handlePersonName=u["nickname"])
    return ""


def staffRiskHandle(p, u, base):
    r, kind = risk_of(p.get("recordId"), u), s(p.get("type"))
    if r["status"] != "1":
        raise Refuse("该风险点已处理")
    if kind not in ("1", "2"):
        raise Refuse("处理方式无效")
    if kind == "1" and not (s(p.get("filePath")) or s(p.get("imgPath"))):
        raise Refuse("请上传整改文件或图片")
    r.update(status="2", handleType=kind, filePath=s(p.get("filePath")), imgPath=s(p.get("imgPath")),
             handleTime=int(time.time() * 1000), handlePersonName=u["nickname"])
    return ""


def riskTemplateFile(p, u, base):
    r = risk_of(p.get("recordId"), u)
    return base + "/templates/" + r["template"] if r["template"] else ""


def risk_counts(cid, names):
    pend = ST.pending(cid)
    done = [r for r in ST.risks.values() if r["companyId"] == cid and r["status"] != "1"]
    counts = {"风险总数": len(pend) + len(done), "未处理风险数": len(pend), "已处理风险数": len(done)}
    counts.update({LEVEL_NAMES[lv]: sum(1 for r in pend if r["riskLevel"] == lv) for lv in "123"})
    return [{"name": n, "count": counts[n]} for n in names]


def getAllRiskCount(p, u, base):
    return risk_counts(company_of(p, u), ["风险总数", "未处理风险数", "已处理风险数", "高风险", "中风险", "低风险"])


def getRiskCount(p, u, base):
    return risk_counts(company_of(p, u), ["高风险", "中风险", "低风险"])


def getRiskHandleMessage(p, u, base):
    done = sorted((r for r in ST.risks.values() if r["companyId"] == u["companyId"] and r["status"] == "2"),
                  key=lambda r: -r["handleTime"])[:20]
    return [dict(id=r["id"], handleTime=r["handleTime"], handlePersonName=r["handlePersonName"], riskName=r["riskName"],
                 staffId=r["staffId"], staffName=ST.staff.get(r["staffId"], {}).get("name", "")) for r in done]


def setLeaderMessage(p, u, base):
    sid, rid = s(p.get("staffId")), s(p.get("riskRecordId"))
    m = dict(id=ST.new_id(), addTime=int(time.time()), companyId=u["companyId"], leaderUserId=u["id"], userId=u["id"],
             userName=u["nickname"], type=1, stuffId="", stuffName="", stuffPhone="", riskId="", riskRecordId="", riskName="")
    if sid:
        x = ST.staff_of(sid, u)
        if not ST.pending(u["companyId"], x["id"]):
            raise Refuse("该员工没有待处理的风险")
        m.update(type=2, stuffId=x["id"], stuffName=x["name"], stuffPhone=x["phone"])
    elif not ST.pending(u["companyId"]):
        raise Refuse("暂无待处理的风险")
    if rid:
        r = risk_of(rid, u)
        if r["staffId"] != m["stuffId"]:
            raise Refuse("风险记录不属于该员工")
        if r["status"] != "1":
            raise Refuse("该风险点已处理")
        m.update(type=3, riskId=r["ruleId"], riskRecordId=r["id"], riskName=r["riskName"])
    ST.messages.append(m)
    return ""


def getLeaderMessage(p, u, base):
    return page([m for m in reversed(ST.messages) if m["companyId"] == u["companyId"]], p)


def messageIndex(p, u, base):
    return [dict(c, filePath=[f for f in c["filePath"].split(",") if f]) for c in reversed(ST.complaints) if c["userId"] == u["id"]]


def messageSave(p, u, base):
    contact, content = s(p.get("contact")), s(p.get("content"))
    if not contact or not content:
        raise Refuse("请填写联系方式和内容")
    ST.complaints.append(dict(id=ST.new_id(), userId=u["id"], contact=contact, content=content, filePath=s(p.get("filePath")),
                              addTime=now_str(), status="1", statusName="待回复", feedbackContent="", feedbackTime=""))
    return ""


def downTemplateFile(p, u, base):
    f = SEED["importTemplate"]["file"]
    return base + "/templates/" + f if f and s(p.get("type")) in ("", "1") else ""


def upload(p, u, base):
    f = p.get("file")
    if not f:
        raise Refuse("请选择文件")
    name, data = f
    if len(data) > 20 * 1024 * 1024:
        raise Refuse("文件不能超过20M")
    ext = os.path.splitext(name or "")[1].lower()
    stored = secrets.token_hex(8) + (ext if re.fullmatch(r"\.[a-z0-9]{1,8}", ext) else "")
    path = os.path.join(UPLOADS, stored)
    with open(path, "wb") as out:
        out.write(data)
    ST.files[stored] = path
    return base + "/files/" + stored


# ---- files served by GET ----------------------------------------------------
def release_package():  # the offered app version's package: a zip, as an APK is, naming its version
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w") as z:
        z.writestr("version.json", json.dumps(SEED["version"]))
    return buf.getvalue()


def import_template():
    t = SEED["importTemplate"]

    def row(n, vals):
        return '<row r="%d">%s</row>' % (n, "".join('<c r="%s%d" t="inlineStr"><is><t>%s</t></is></c>' % (chr(65 + i), n, v)
                                                 for i, v in enumerate(vals)))
    ns = 'xmlns="http://schemas.openxmlformats.org/spreadsheetml/2006/main"'
    rel = "http://schemas.openxmlformats.org/officeDocument/2006/relationships"
    parts = {
        "[Content_Types].xml": '<Types xmlns="http://schemas.openxmlformats.org/package/2006/content-types">'
        '<Default Extension="rels" ContentType="application/vnd.openxmlformats-package.relationships+xml"/>'
        '<Default Extension="xml" ContentType="application/xml"/>'
        '<Override PartName="/xl/workbook.xml" ContentType="application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml"/>'
        '<Override PartName="/xl/worksheets/sheet1.xml" ContentType="application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml"/></Types>',
        "_rels/.rels": '<Relationships xmlns="http://schemas.openxmlformats.org/package/2006/relationships">'
        '<Relationship Id="rId1" Type="%s/officeDocument" Target="xl/workbook.xml"/></Relationships>' % rel,
        "xl/workbook.xml": '<workbook %s xmlns:r="%s"><sheets><sheet name="员工" sheetId="1" r:id="rId1"/></sheets></workbook>' % (ns, rel),
        "xl/_rels/workbook.xml.rels": '<Relationships xmlns="http://schemas.openxmlformats.org/package/2006/relationships">'
        '<Relationship Id="rId1" Type="%s/worksheet" Target="worksheets/sheet1.xml"/></Relationships>' % rel,
        "xl/worksheets/sheet1.xml": '<worksheet %s><sheetData>%s%s</sheetData></worksheet>' % (ns, row(1, t["columns"]), row(2, t["example"])),
    }
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
        for k, v in parts.items():
            z.writestr(k, '<?xml version="1.0" encoding="UTF-8" standalone="yes"?>' + v)
    return buf.getvalue()


SIGNUP_FORM = """<!doctype html><meta charset="utf-8"><meta name="viewport" content="width=device-width">
<title>员工登记</title><h3>%s 员工登记</h3><form method="post"><input type="hidden" name="token" value="%s">
<p>姓名 <input name="name"></p><p>手机号 <input name="phone"></p><p>岗位 <input name="position"></p>
<p><button>提交</button></p></form>"""


def signup_company(raw_token):  # the QR carries Base64(token); a raw token is accepted too
    raw = raw_token.strip().replace(" ", "+")
    try:
        decoded = base64.b64decode(raw + "=" * (-len(raw) % 4)).decode()
    except ValueError:
        decoded = ""
    uid = ST.tokens.get(decoded) or ST.tokens.get(raw)
    return ST.users[uid]["companyId"] if uid in ST.users else None


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.command, self.path))

    def send(self, status, body, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def reply(self, obj):
        self.send(200, json.dumps(obj, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

    def base(self):
        return "http://" + (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)

    def body(self):
        if "chunked" not in self.headers.get("Transfer-Encoding", "").lower():
            return self.rfile.read(int(self.headers.get("Content-Length") or 0))
        out = b""
        while True:
            size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
            if not size:
                while self.rfile.readline().strip():  # trailers
                    pass
                return out
            out += self.rfile.read(size)
            self.rfile.readline()

    def do_GET(self):
        url = urlparse(self.path)
        kind, _, name = url.path.lstrip("/").partition("/")
        name = unquote(name)
        with LOCK:
            if kind == "signup":
                token = parse_qs(url.query.replace("+", "%2B")).get("token", [""])[0]
                cid = signup_company(token)
                if not cid:
                    return self.send(404, "登记链接已失效".encode(), "text/plain; charset=utf-8")
                page_ = SIGNUP_FORM % (html.escape(ST.companies[cid]["name"]), html.escape(token.strip()))
                return self.send(200, page_.encode(), "text/html; charset=utf-8")
            path = None
            if kind == "files":
                path = ST.files.get(name)
            elif kind == "templates" and name == SEED["version"]["file"]:
                return self.send(200, release_package(), "application/vnd.android.package-archive")
            elif kind == "templates" and name == SEED["importTemplate"]["file"]:
                return self.send(200, import_template(), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
            elif kind == "templates" and re.fullmatch(r"[\w.-]+", name):
                path = os.path.join(DATA, "templates", name)
        if not path or not os.path.isfile(path):
            return self.send(404, b"not found", "text/plain")
        types = {".txt": "text/plain; charset=utf-8", ".png": "image/png", ".jpg": "image/jpeg", ".jpeg": "image/jpeg",
                 ".pdf": "application/pdf", ".xlsx": "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                 ".xls": "application/vnd.ms-excel"}
        self.send(200, open(path, "rb").read(), types.get(os.path.splitext(path)[1].lower(), "application/octet-stream"))

    def do_POST(self):
        url, raw = urlparse(self.path), self.body()
        if url.path == "/signup":  # the staff sign-up page behind getEmployeeCodeUrl's QR code
            form = {k: v[0].strip() for k, v in parse_qs(raw.decode("utf-8", "replace")).items()}
            with LOCK:
                cid = signup_company(form.get("token", "").replace(" ", "+"))
                if not cid or not form.get("name") or not re.fullmatch(r"1\d{10}", form.get("phone", "")):
                    return self.send(400, "信息不完整或链接已失效".encode(), "text/plain; charset=utf-8")
                rec = {f: "" for f in EDITABLE}
                rec.update(name=form["name"], phone=form["phone"], position=form.get("position", ""), dutyStatus="1",
                           id=ST.new_id(), companyId=cid, audit="1", resignDate="", createTime=now_str())
                ST.staff[rec["id"]] = rec
            return self.send(200, "提交成功，请等待审核".encode(), "text/plain; charset=utf-8")
        if url.path == "/admin/release":  # publishes a new app version: {"versionCode": 9, "appVersion": "1.0.9"}
            with LOCK:
                release = json.loads(raw.decode("utf-8"))
                SEED["version"].update(release, file=release.get("file") or "tdylapp-%s.apk" % release["appVersion"])
            return self.reply({"code": 200, "msg": "ok", "data": SEED["version"]})
        if url.path == "/admin/importTemplate":  # offers no import template with {"file": ""}, or the seed's again
            with LOCK:
                SEED["importTemplate"].update(json.loads(raw.decode("utf-8")))
            return self.reply({"code": 200, "msg": "ok", "data": SEED["importTemplate"]["file"]})
        name = url.path[len("/api/"):] if url.path.startswith("/api/") else ""
        fn = globals().get(name) if re.fullmatch(r"[A-Za-z]\w*", name) and name in ENDPOINTS else None
        if not fn:
            return self.reply({"code": 404, "msg": "没有该接口：" + url.path})
        try:
            ctype = self.headers.get("Content-Type", "")
            if ctype.startswith("multipart/"):
                msg = BytesParser(policy=HTTP).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + raw)
                params = {}
                for part in msg.iter_parts():
                    key = part.get_param("name", header="content-disposition")
                    data = part.get_payload(decode=True) or b""
                    params[key] = (part.get_filename() or "", data) if part.get_filename() is not None else data.decode("utf-8", "replace")
            else:
                params = json.loads(raw.decode("utf-8")) if raw.strip() else {}
                if not isinstance(params, dict):
                    raise ValueError("body is not a JSON object")
        except ValueError as e:
            return self.reply({"code": 400, "msg": "请求格式错误：%s" % e})
        with LOCK:
            user = None
            if name not in PUBLIC:
                tok = self.headers.get("token", "").strip()
                uid = ST.tokens.get(tok)
                if not uid or uid not in ST.users:
                    return self.reply({"code": 202, "msg": "登录已失效，请重新登录"})
                user = dict(ST.users[uid], _token=tok) if name == "getMember" or name == "getEmployeeCodeUrl" else ST.users[uid]
            try:
                data = fn(params, user, self.base())
            except Refuse as e:
                return self.reply({"code": e.code, "msg": e.msg})
            except Exception as e:  # a bug here must still give the app a body it can read
                import traceback
                traceback.print_exc()
                return self.reply({"code": 500, "msg": "服务器错误：%s" % e})
        out = {"code": 200, "msg": "ok", "data": data}
        if name == "forgetSub":
            out.update(msg="密码修改成功", message="密码修改成功")
        elif name == "forgetSms" or name == "sendLoginNoByPhone":
            out["msg"] = "验证码已发送"
        self.reply(out)


ENDPOINTS = {"sendLoginNoByPhone", "verificationCode", "handleLoginMobile", "forgetSms", "forgetSub", "getMember", "updateUserlnfo",
             "modifyRole", "accountCancel", "communal", "getCommonalityInfo", "updateVersion", "getEmployeeCodeUrl",
             "getDepartmentList", "searchaDepartment", "handleDepartment", "delDepartment", "getStaffDepartList",
             "getStaffListByDepartId", "fuzzySearchStaff", "isHaveStaffByCompanyId", "highestEducationList", "dutyStatusList",
             "roleList", "laborRelationsList", "getLaborStatusList", "getStaffDetail", "updateStaff", "excelTest", "delStaff",
             "staffDepart", "updateLaborRelations", "staffBecomeWorker", "staffTransferPosition", "getAuditCount",
             "getAuditStaffList", "setStaffAudit", "getStaffRiskList", "getStaffRiskCount", "staffRiskListById",
             "staffRiskIgnore", "staffRiskHandle", "riskTemplateFile", "getAllRiskCount", "getRiskCount",
             "getRiskHandleMessage", "setLeaderMessage", "getLeaderMessage", "messageIndex", "messageSave", "upload",
             "downTemplateFile"}


def main():
    global ST
    ap = argparse.ArgumentParser(description=__doc__)
    ap.add_argument("--port", type=int, default=18080)
    args = ap.parse_args()
    ST = State()
    srv = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d" % srv.server_port, flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
